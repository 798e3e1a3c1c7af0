package com.alrino.sirirajconnect.data.cached

import android.content.Context

/**
 * The reminder lead time the patient chose per appointment, in milliseconds (-1 = no reminder),
 * kept on the device in the private preferences file "reminder_data".
 */
class ReminderDataManager private constructor(context: Context) {

    private val preferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)

    /** The stored lead time for the appointment, or -1 when none was saved. */
    fun findById(appointmentId: String?): Long = preferences.getLong(appointmentId.orEmpty(), NO_REMINDER)

    fun save(appointmentId: String?, reminder: Long) {
        preferences.edit().putLong(appointmentId.orEmpty(), reminder).apply()
    }

    fun clearAll() {
        preferences.edit().clear().apply()
    }

    companion object {
        private const val PREFERENCE_NAME = "reminder_data"
        private const val NO_REMINDER = -1L

        @JvmStatic
        fun with(context: Context) = ReminderDataManager(context)
    }
}
