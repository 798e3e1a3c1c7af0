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
