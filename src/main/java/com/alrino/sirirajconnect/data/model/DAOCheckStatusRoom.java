package com.alrino.sirirajconnect.data.model;

/**
 * Reply of telemed/checkStatusRoom (the room state for a call's verify code). Nothing reads
 * more than the common code/status/message envelope.
 */
public class DAOCheckStatusRoom extends BasicResponse {
}
