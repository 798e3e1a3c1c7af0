/*
 * Shared constants for notification-log records and their database name.
 */
package com.alrino.sirirajconnect.data.database

object DBConstant {

  const val NOTIFICATION_LOG_TYPE_READ = "read"
  const val NOTIFICATION_LOG_TYPE_DELETE = "delete"

  const val LOG_LIMIT = 30

  const val DB_NOTIFICATION_LOG = "db_notification_log"
}
