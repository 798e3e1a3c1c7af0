/*
 * Two notification events, each carrying a string value; Undefined holds the lower-case word
 * undefined.
 */
package com.alrino.sirirajconnect.common.enums

import com.alrino.sirirajconnect.data.ValueEnum

enum class NotificationEvent constructor(override val value: String): ValueEnum<String> {
    DuplicateLogin("DUPLICATE_LOGIN"),
    Undefined("undefined");
}
