/*
 * Room type converters that store a list of strings as one comma-joined column and split it back
 * on read.
 */
package com.alrino.sirirajconnect.data.database

import androidx.room.TypeConverter

class Converters {

  @TypeConverter
  fun fromString(value: String): List<String> {
    // Each element is trimmed, so "a, b" reads as [a, b]; an element that contains a comma comes
    // back as several elements.
    return value.split(",").map { it.trim() }
  }

  @TypeConverter
  fun fromList(list: List<String>): String {
    return list.joinToString(",")
  }
}
