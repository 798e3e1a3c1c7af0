package com.alrino.sirirajconnect.data.model

/**
 * Reply of POST updateNotiReadStatus: the plain code/status/message envelope (callers don't read it).
 */
class NotiReadStatusResponse : BaseResponse()
