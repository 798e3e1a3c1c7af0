/*
 * Stores enums as their ordinal and restores them by indexing the caller's values array.
 */
package com.welnozo.hosplatform.extension

import android.content.Intent
import android.os.Bundle

fun <E : Enum<*>> Intent.putEnumExtra(name: String, value: E): Intent = putExtra(name, value.ordinal)

fun <E : Enum<*>> Intent.getEnumExtra(name: String, values: Array<E>): E? {
    // A missing extra reads as -1, so it gives null, as does any ordinal past the end of the
    // array.
    return values.getOrNull(getIntExtra(name, -1))
}

fun <E : Enum<*>> Intent.getEnumExtra(name: String, values: Array<E>, defaultValue: E): E {
    return getEnumExtra(name, values) ?: defaultValue
}

fun <E : Enum<*>> Bundle.putEnum(name: String, value: E) {
    putInt(name, value.ordinal)
}

fun <E : Enum<*>> Bundle.getEnum(name: String, values: Array<E>): E? {
    return values.getOrNull(getInt(name, -1))
}

fun <E : Enum<*>> Bundle.getEnum(name: String, values: Array<E>, defaultValue: E): E {
    // A missing key reads as the default's ordinal, and an out-of-range ordinal also gives the
    // default.
    return values.getOrNull(getInt(name, defaultValue.ordinal)) ?: defaultValue
}
