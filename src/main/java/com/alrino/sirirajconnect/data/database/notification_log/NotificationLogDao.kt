/*
 * Room data access for the notification_logs table: rows are read by hn and type, tested for
 * existence by notification id and type, inserted one at a time, and deleted all at once, by hn or
 * by row id. These calls are not suspend functions, so callers must run them off the main thread,
 * which Room rejects by default.
 */
package com.alrino.sirirajconnect.data.database.notification_log

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface NotificationLogDao {
    @Query("SELECT * FROM notification_logs WHERE hn = :hn AND type = :type")
    fun getNotificationLogs(hn: String, type: String): List<NotificationLogEntity>

    /**
     * Returns a row count rather than a Boolean, so 0 means absent and any positive number means
     * present; the same notification id logged under two different type strings is counted
     * separately.
     */
    @Query("SELECT COUNT(*) FROM notification_logs WHERE notificationId = :notificationId AND type = :type")
    fun isNotificationLogExists(notificationId: Int, type: String): Int

    @Insert
    fun insertNotificationLog(notificationLogEntity: NotificationLogEntity)

    @Query("DELETE FROM notification_logs")
    fun clearLogs()

    @Query("DELETE FROM notification_logs WHERE hn = :hn")
    fun clearLogsByHn(hn: String)

    @Query("DELETE FROM notification_logs WHERE id = :id")
    fun deleteBy(id: Int)
}
