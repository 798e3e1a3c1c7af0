/*
 * Closed set of startup steps the splash screen reacts to; all are singletons except
 * ShowUpdateApp, which carries the URL opened by the update prompt.
 */
package com.alrino.sirirajconnect.features.splash

sealed class SplashNavigate {
    data object CheckSystemAvailable: SplashNavigate()
    data object LoadMasterData: SplashNavigate()
    data object LoadSystemMenuConfig: SplashNavigate()
    data object CheckTerm: SplashNavigate()
    data object Finish: SplashNavigate()
    data object ShowSystemAvailable: SplashNavigate()
    data class ShowUpdateApp(val url: String): SplashNavigate()
}
