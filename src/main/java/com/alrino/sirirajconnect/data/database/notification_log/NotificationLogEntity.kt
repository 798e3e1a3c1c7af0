/*
 * One notification log row: the hn and notification id it concerns, a type string, and an id that
 * Room generates when left at 0.
 */
package com.alrino.sirirajconnect.data.database.notification_log

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "notification_logs")
data class NotificationLogEntity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    @ColumnInfo("hn") val hn: String,
    @ColumnInfo("type") val type: String,
    @ColumnInfo("notificationId") val notificationId: Int
)
