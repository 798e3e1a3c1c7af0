/*
 * Three theme names, each constant's string value spelled exactly like its name.
 */
package com.alrino.sirirajconnect.common.enums

import com.alrino.sirirajconnect.data.ValueEnum

enum class ThemeAutoLink(override val value: String): ValueEnum<String> {
    Payment("Payment"),
    Basic("Basic"),
    Default("Default"),
}
