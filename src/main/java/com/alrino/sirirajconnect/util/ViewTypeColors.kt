/*
 * Lists view colour keys whose string values match the constant names.
 */
package com.alrino.sirirajconnect.util

import com.alrino.sirirajconnect.data.ValueEnum

enum class ViewTypeColors(override val value: String) : ValueEnum<String> {
    Transparent("Transparent"),
    Green("Green"),
    Purple("Purple");
}
