/*
 * Lists every place a login can lead, as a sealed class, so a `when` over it can be exhaustive;
 * three outcomes carry a string, the rest are singletons.
 */
package com.alrino.sirirajconnect.features.auth.login

sealed class LoginNavigate {

    data object ToHome : LoginNavigate()

    data class ToPasswordExpired(val message: String) : LoginNavigate()

    data class ToSignUp(val id: String) : LoginNavigate()

    data object ToClearData : LoginNavigate()

    data class ToLoginFail(val message: String) : LoginNavigate()

    data object PinSetting : LoginNavigate()

    data object ToWarning : LoginNavigate()
}
