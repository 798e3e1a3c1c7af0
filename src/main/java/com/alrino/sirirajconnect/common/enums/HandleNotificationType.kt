/*
 * Names two ways of handling a notification, each carrying its own name as value; DEFAULT is
 * OpenView.
 */
package com.alrino.sirirajconnect.common.enums

import com.alrino.sirirajconnect.data.ValueEnum

enum class HandleNotificationType constructor(override val value: String): ValueEnum<String>{
    Broadcast("Broadcast"),
    OpenView("OpenView");

    companion object {
        val DEFAULT = OpenView
    }
}
