/*
 * Callback for when a link cannot be opened as a deep link.
 */
package com.alrino.sirirajconnect.util.applinks

interface AppLinkListener {
    fun fail()
}
