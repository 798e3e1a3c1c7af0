/*
 * PIN flow outcomes: a failed login or an expired password, each with a message, or home.
 */
package com.alrino.sirirajconnect.features.setting.pin

sealed class PINNavigate {
    data class FailToLogin(val message: String) : PINNavigate()
    data class ToPasswordExpired(val message: String) : PINNavigate()
    data object ToHome : PINNavigate()
}
