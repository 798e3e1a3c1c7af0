package com.alrino.sirirajconnect.common.extension

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Null yields an empty string instead of throwing.
 */
@Suppress("SpellCheckingInspection")
fun Date?.formatForWS(pattern: String = "dd/MM/yyyy"): String {
  return if (this == null) {
    ""
  } else {
    // Locale.US keeps Western digits whatever the device locale.
    SimpleDateFormat(pattern, Locale.US).format(this)
  }
}

fun Date?.formatDate(pattern: String): String {
  return if (this == null) {
    ""
  } else {
    SimpleDateFormat(pattern, Locale.US).format(this)
  }
}

/**
 * Non-extension form for callers that pass the date as an argument; null gives "". The JVM name
 * keeps it apart from the extension above.
 */
@JvmName("formatDateOf")
fun formatDate(date: Date?, pattern: String): String? = date.formatDate(pattern)
