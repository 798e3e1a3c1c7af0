package com.alrino.sirirajconnect.common.extension

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64

import com.alrino.sirirajconnect.util.FormatUtils

import java.text.SimpleDateFormat
import java.util.Date

/**
 * Null or empty becomes "-" for display.
 */
fun String?.getDataOrHyphen(): String {
  return if (isNullOrEmpty()) {
    "-"
  } else {
    this
  }
}

/**
 * Reverses the hyphen placeholder; null and other text pass through.
 */
fun String?.getDataOrEmpty(): String? {
  return if (this == "-") {
    ""
  } else {
    this
  }
}

/**
 * Non-null form of the above, so text read from a field stays a String. The JVM name keeps it
 * apart from the nullable one.
 */
@JvmName("getDataOrEmptyNonNull")
fun String.getDataOrEmpty(): String {
  return if (this == "-") {
    ""
  } else {
    this
  }
}

/**
 * Length 10 formats as mobile, 9 as home number; null or other lengths come back unchanged.
 */
fun String?.formatPhoneNumber(): String? {
  return when (this?.length) {
    10 -> FormatUtils.formatMobileNumber(phoneNumber = this)
    9 -> FormatUtils.formatHomeNumber(homeNumber = this)
    else -> this
  }
}

@Suppress("SpellCheckingInspection")
fun String?.convertToDate(pattern: String): Date? {
  return if (this == null) {
    null
  } else {
    // Parses with the device's default locale; any failure returns null.
    val simpleDateFormat = SimpleDateFormat(pattern)
    try {
      simpleDateFormat.parse(this)
    } catch (e: Exception) {
      null
    }
  }
}

fun String?.convertBase64StringToBitmap(): Bitmap? {
  // Bad Base64 or undecodable image data yields null instead of throwing.
  return try {
    val imageBytes = Base64.decode(this, Base64.DEFAULT)
    val options = BitmapFactory.Options().apply {
      inPreferredConfig = Bitmap.Config.ARGB_8888
    }
    BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size, options)
  } catch (e: Exception) {
    null
  }
}

/**
 * Non-extension form for callers that pass the number as an argument. The JVM name keeps it apart
 * from the extension above.
 */
@JvmName("formatPhoneNumberOf")
fun formatPhoneNumber(phone: String?): String? = phone.formatPhoneNumber()
