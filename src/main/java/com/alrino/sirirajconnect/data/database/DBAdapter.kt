/*
 * Keeps four master-data tables in one SQLite file through SQLiteOpenHelper, which creates them on
 * first open and, when DB_VERSION rises, drops and recreates them empty. Each table has a
 * delete-all, a one-model insert and a read. A refill needs the delete-all first: system_message
 * and appointment_alert replace a row with the same key, but medical_right and title_name would
 * keep a duplicate row. Every read goes through the private query helper, which maps each cursor
 * row to a model and closes the cursor.
 */
package com.alrino.sirirajconnect.data.database

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.alrino.sirirajconnect.data.model.AlertAppointmentModel
import com.alrino.sirirajconnect.data.model.MedicalRightTypeModel
import com.alrino.sirirajconnect.data.model.SystemMessageModel
import com.alrino.sirirajconnect.data.model.TitleNameModel

/**
 * The local copy of the master data (system/data/Android) that the splash screen replaces at each
 * start: medical right types, UI texts by message code, appointment reminder choices and title
 * names. Rows keep the server's order.
 */
class DBAdapter(context: Context) : SQLiteOpenHelper(context, DB_NAME, null, DB_VERSION) {

    companion object {
        private const val DB_NAME = "master_data.db"
        private const val DB_VERSION = 1

        private const val TABLE_MEDICAL_RIGHT = "medical_right"
        private const val TABLE_SYSTEM_MESSAGE = "system_message"
        private const val TABLE_APPOINTMENT_ALERT = "appointment_alert"
        private const val TABLE_TITLE_NAME = "title_name"
    }

    override fun onCreate(db: SQLiteDatabase) {
        // _id AUTOINCREMENT numbers rows in insert order, which allMedicalRight sorts by; the id
        // column is not unique, so inserting the same id twice gives two rows.
        db.execSQL("CREATE TABLE $TABLE_MEDICAL_RIGHT (_id INTEGER PRIMARY KEY AUTOINCREMENT, id INTEGER, name TEXT)")
        // code is the primary key, so insertTextUI with a code already present overwrites its
        // message instead of adding a row.
        db.execSQL("CREATE TABLE $TABLE_SYSTEM_MESSAGE (code INTEGER PRIMARY KEY, message TEXT)")
        // Reads sort by alert_order, then by id: rows (id 3, order 1), (id 1, order 2) and (id 2,
        // order 1) come back as ids 2, 3, 1.
        db.execSQL(
            "CREATE TABLE $TABLE_APPOINTMENT_ALERT (id INTEGER PRIMARY KEY, alert_order INTEGER, name TEXT, " +
                "is_check INTEGER, time_second INTEGER)"
        )
        db.execSQL("CREATE TABLE $TABLE_TITLE_NAME (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT)")
    }

    /**
     * Any version change discards all stored master data, and the tables stay empty until the next
     * refill.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        listOf(TABLE_MEDICAL_RIGHT, TABLE_SYSTEM_MESSAGE, TABLE_APPOINTMENT_ALERT, TABLE_TITLE_NAME)
            .forEach { db.execSQL("DROP TABLE IF EXISTS $it") }
        onCreate(db)
    }

    // Medical right types
    fun deleteAllMedical() {
        writableDatabase.delete(TABLE_MEDICAL_RIGHT, null, null)
    }

    fun insertMedicalRight(model: MedicalRightTypeModel) {
        writableDatabase.insert(TABLE_MEDICAL_RIGHT, null, ContentValues().apply {
            put("id", model.id)
            put("name", model.name)
        })
    }

    val allMedicalRight: MutableList<MedicalRightTypeModel>
        get() = query("SELECT id, name FROM $TABLE_MEDICAL_RIGHT ORDER BY _id") {
            // A NULL name becomes "", so the model never gets a null name.
            MedicalRightTypeModel(id = it.getInt(0), name = it.getString(1) ?: "")
        }

    // System messages (UI texts by code)
    fun deleteAllSystemMessage() {
        writableDatabase.delete(TABLE_SYSTEM_MESSAGE, null, null)
    }

    fun insertTextUI(model: SystemMessageModel) {
        writableDatabase.insertWithOnConflict(TABLE_SYSTEM_MESSAGE, null, ContentValues().apply {
            put("code", model.code)
            put("message", model.message)
        }, SQLiteDatabase.CONFLICT_REPLACE)
    }

    /** The text stored for the code, or null when there is none. */
    fun queryStringMessage(code: Int): String? =
        query("SELECT message FROM $TABLE_SYSTEM_MESSAGE WHERE code = ?", code.toString()) { it.getString(0) }
            .firstOrNull()

    // Appointment reminder choices
    fun deleteAllAppointmentAlert() {
        writableDatabase.delete(TABLE_APPOINTMENT_ALERT, null, null)
    }

    fun insertAlertAppointment(model: AlertAppointmentModel) {
        writableDatabase.insertWithOnConflict(TABLE_APPOINTMENT_ALERT, null, ContentValues().apply {
            put("id", model.alertId)
            put("alert_order", model.alertOrder)
            put("name", model.alertName)
            // SQLite has no boolean type, so the flag is stored as 1 or 0, and the read turns any
            // non-zero value back into true.
            put("is_check", if (model.isCheck) 1 else 0)
            put("time_second", model.timeSecond)
        }, SQLiteDatabase.CONFLICT_REPLACE)
    }

    /** All choices by their order. */
    val allAppointmentAlert: MutableList<AlertAppointmentModel>
        get() = query("SELECT id, alert_order, name, is_check, time_second FROM $TABLE_APPOINTMENT_ALERT ORDER BY alert_order, id") {
            // Columns are read by their position in the SELECT above, so the two must change
            // together.
            AlertAppointmentModel().apply {
                alertId = it.getInt(0)
                alertOrder = it.getInt(1)
                // Unlike the other reads, a NULL name stays null here.
                alertName = it.getString(2)
                isCheck = it.getInt(3) != 0
                timeSecond = it.getInt(4)
            }
        }

    /** The name of the choice with this id, or "" when there is none. */
    fun getAlertAppointment(alertId: Int): String =
        query("SELECT name FROM $TABLE_APPOINTMENT_ALERT WHERE id = ?", alertId.toString()) { it.getString(0) }
            .firstOrNull() ?: ""

    // Title names
    fun deleteAllTitleName() {
        writableDatabase.delete(TABLE_TITLE_NAME, null, null)
    }

    fun insertTitleName(model: TitleNameModel) {
        writableDatabase.insert(TABLE_TITLE_NAME, null, ContentValues().apply { put("name", model.name) })
    }

    /**
     * A NULL name becomes "" here as well.
     */
    val allTitleName: MutableList<TitleNameModel>
        get() = query("SELECT name FROM $TABLE_TITLE_NAME ORDER BY _id") { TitleNameModel(name = it.getString(0) ?: "") }

    /**
     * Binds args to the ? placeholders in order and calls row once per cursor row. It returns a
     * new list, empty when nothing matches, so firstOrNull gives null there. use closes the cursor
     * even if row throws.
     */
    private fun <T> query(sql: String, vararg args: String, row: (Cursor) -> T): MutableList<T> =
        readableDatabase.rawQuery(sql, args).use { c ->
            val list = mutableListOf<T>()
            while (c.moveToNext()) list.add(row(c))
            list
        }
}
