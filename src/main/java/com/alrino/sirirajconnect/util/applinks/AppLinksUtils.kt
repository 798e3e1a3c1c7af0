/*
 * Opens a URL with an ACTION_VIEW intent when its scheme is listed in validSchemes, and otherwise
 * calls fail on the optional listener. Validation runs first, so an intent is built only for
 * accepted strings.
 */
package com.alrino.sirirajconnect.util.applinks

import android.content.Context
import android.content.Intent
import android.net.Uri

object AppLinksUtils {
    /**
     * Schemes are compared against the lowercased scheme, so entries here must be lowercase.
     */
    val validSchemes = listOf("http", "https", "paotanguat", "scbeasy", "rdu")

    fun openDeepLink(context: Context, url: String?, listener: AppLinkListener? = null) {
        when {
            url.validateUrl() -> {
                url.toDeepLink(context)
            }
            else -> {
                listener?.fail()
            }
        }
    }

    private fun String?.toDeepLink(context: Context) {
        Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(this@toDeepLink)
            // NEW_TASK allows launching from a non-Activity context.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }.also {
            context.startActivity(it)
        }
    }

    private fun String?.validateUrl(): Boolean {
        // True only for a non-empty string whose scheme is one of validSchemes (custom banking-app
        // schemes included, which java.net.URL would reject).
        if (this.isNullOrEmpty()) return false
        return Uri.parse(this).scheme?.lowercase() in validSchemes
    }
}
