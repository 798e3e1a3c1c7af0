/*
 * Holds app-wide constants, here only the default language code "th".
 */
package com.alrino.sirirajconnect.common

object AppConstant {
    const val DEFAULT_LANG = "th"
}
