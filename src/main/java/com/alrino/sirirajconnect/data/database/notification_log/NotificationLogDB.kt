/*
 * Keeps, per patient, logs of notifications the user has read or deleted in a Room database, and
 * reports their ids as JSON. Each read or write builds its own database instance and closes it
 * afterwards, so no connection is shared between calls. Reads block the caller with runBlocking
 * while the query runs on the IO dispatcher. addLog instead runs in the background and returns at
 * once.
 */
package com.alrino.sirirajconnect.data.database.notification_log

import android.content.Context
import android.util.Log

import androidx.room.Room

import com.alrino.sirirajconnect.data.database.DBConstant
import com.google.gson.Gson
import com.alrino.sirirajconnect.data.preference.StoreData

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class NotificationLogDB(val context: Context) {

    /**
     * Rows are keyed by this value, and every user without a saved API token shares the "0" key.
     */
    private fun getHospitalNumber() : String{
        return  if(StoreData.getApiToken(context).isNotEmpty()){
            StoreData.getHnNo(context)
        }else{
            "0"
        }
    }

    /**
     * The finally block closes the database even when the query throws, and the calling thread
     * waits until the list is ready.
     */
    fun getDeletes(): List<NotificationLogEntity> = runBlocking {
        async(Dispatchers.IO){
            val db = getDatabase()
            try {
                db.NotificationLogDao().getNotificationLogs(getHospitalNumber(), "delete")
            } finally {
                db.close()
            }
        }.await()
    }
    fun getReads(): List<NotificationLogEntity> = runBlocking {
        async(Dispatchers.IO){
            val db = getDatabase()
            try {
                db.NotificationLogDao().getNotificationLogs(getHospitalNumber(), "read")
            } finally {
                db.close()
            }
        }.await()
    }

    fun getReadIdList(): List<Int> = runBlocking{
        toIds(getReads())
    }
    fun getDeleteIdList(): List<Int> = runBlocking{
        toIds(getDeletes())
    }

    /**
     * A null list gives an empty id list instead of throwing.
     */
    suspend fun toIds(items: List<NotificationLogEntity>?): List<Int> = withContext(Dispatchers.Default){
        items?.map { it.notificationId } ?: emptyList()
    }

    /**
     * Both queries run at once; reads [3,7] and no deletes give {"read":[3,7],"delete":[]}.
     */
    suspend fun getLogsToJson(): String = coroutineScope {
        try {
            val deleteIdsDeferred = async(Dispatchers.IO) {toIds(getDeletes()) }
            val readIdsDeferred = async(Dispatchers.IO){ toIds(getReads()) }
            val deleteIds = deleteIdsDeferred.await()
            val readIds = readIdsDeferred.await()
            """{"read":${Gson().toJson(readIds)},"delete":${Gson().toJson(deleteIds)}}"""
        }catch (e: java.lang.Exception){
            Log.e("log-notification-log", "Error: ${e.message}", e)
            """{"read":[],"delete":[]}"""
        }
    }

    private fun getDatabase(): NotificationLogDatabase{
        return Room.databaseBuilder(
            context,
            NotificationLogDatabase::class.java, "db_notification_log"
        ).fallbackToDestructiveMigration().build()
    }

    fun addLog(notificationId: Int, type: String){
        GlobalScope.launch(Dispatchers.IO) {

            // Any type other than "read" is checked against the delete logs but inserted under its
            // own type string.
            val logs = when (type == "read") {
                true -> getReads()
                false -> getDeletes()
            }

            // At the limit, the first row returned is removed before the insert.
            if (logs.isNotEmpty() && logs.size >= DBConstant.LOG_LIMIT ) {
                //Delete the oldest log once the limit is reached
                deleteLog(logs.first().id)
            }

            //Insert new log
            insertLog(notificationId, type)
        }
    }

    private suspend fun deleteLog(id: Int) {
        val db = getDatabase()
        db.NotificationLogDao().deleteBy(id)
        db.close()
    }

    private suspend fun insertLog(notificationId: Int, type: String) {
        val db = getDatabase()
        val dao = db.NotificationLogDao()
        // An existing row with the same notification id and type blocks the insert, so repeated
        // calls add no duplicate.
        if(dao.isNotificationLogExists(notificationId, type) == 0){
            dao.insertNotificationLog(
                NotificationLogEntity(0, getHospitalNumber() , type , notificationId)
            )
        }
        db.close()
    }
}
