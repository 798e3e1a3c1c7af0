/*
 * Success holds the status code and body. Error holds the status code, an ErrorStatus and a
 * message, with the body left null.
 */
package com.alrino.sirirajconnect.common.service

sealed class NetworkResult<T>(val statusCode: Int? = 0, val body: T? = null, val message: String? = null, val errorStatus: ErrorStatus? =
    ErrorStatus.NONE) {
    class Success<T>(statusCode: Int, body: T): NetworkResult<T>(statusCode, body)
    class Error<T>(statusCode: Int, errorStatus: ErrorStatus, message: String): NetworkResult<T>(statusCode, null, message, errorStatus)
}
