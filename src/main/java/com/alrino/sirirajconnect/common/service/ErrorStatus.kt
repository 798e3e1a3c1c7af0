/*
 * Separates HTTP-level failures from connection failures; NONE is the default.
 */
package com.alrino.sirirajconnect.common.service

enum class ErrorStatus {
    NONE,
    ERROR,
    NETWORK_ERROR
}
