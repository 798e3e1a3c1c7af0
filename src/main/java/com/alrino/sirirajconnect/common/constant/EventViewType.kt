/*
 * Two event view kinds, Delete and View, with matching string values.
 */
package com.alrino.sirirajconnect.common.constant

import com.alrino.sirirajconnect.data.ValueEnum

enum class EventViewType(override val value: String) : ValueEnum<String> {
    Delete("Delete"),
    View("View")
}
