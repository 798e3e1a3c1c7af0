/*
 * Intent extra keys for a deep-linked payment id and name.
 */
package com.alrino.sirirajconnect.util.applinks

object AppLinksConstant {
    const val EXTRA_DEEP_LINK_PAYMENT_ID = "EXTRA_DEEP_LINK_PAYMENT_ID"
    const val EXTRA_DEEP_LINK_NAME = "EXTRA_DEEP_LINK_NAME"
}
