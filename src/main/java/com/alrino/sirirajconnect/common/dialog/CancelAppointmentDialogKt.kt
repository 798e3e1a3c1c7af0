package com.alrino.sirirajconnect.common.dialog
