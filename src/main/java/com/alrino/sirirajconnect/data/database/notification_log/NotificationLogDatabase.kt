/*
 * Room database at schema version 3 whose only table is the notification log.
 */
package com.alrino.sirirajconnect.data.database.notification_log

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [NotificationLogEntity::class], version = 3)
abstract class NotificationLogDatabase: RoomDatabase() {
    abstract fun NotificationLogDao(): NotificationLogDao
}
