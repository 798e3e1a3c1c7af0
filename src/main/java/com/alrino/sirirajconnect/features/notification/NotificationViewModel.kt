/*
 * Backs a notification list screen by loading notification categories and notifications from
 * NotificationRepository and exposing them, with loading and error states, as LiveData.
 * getCategory starts the chain: once categories arrive, refineCategory trims them for guests and
 * then calls getNotificationList, whose response is kept as a master list and filtered by the
 * selected category into notificationList. filterNotificationCategory re-filters the master list
 * locally without a new request, and a confirmed delete removes the item from both lists. When no
 * HN number is stored, notifications are fetched as "guest", and their read and deleted states
 * come from the local NotificationLogDB.
 */
package com.alrino.sirirajconnect.features.notification

import android.content.Context
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alrino.sirirajconnect.common.analytics.GAnalytic
import com.alrino.sirirajconnect.common.service.ErrorStatus
import com.alrino.sirirajconnect.common.service.NetworkResult
import com.alrino.sirirajconnect.data.database.notification_log.NotificationLogDB
import com.alrino.sirirajconnect.data.model.NotiReadStatusBody
import com.alrino.sirirajconnect.data.model.NotificationCategory
import com.alrino.sirirajconnect.data.model.NotificationDetail
import com.alrino.sirirajconnect.data.model.NotificationListData
import com.alrino.sirirajconnect.data.model.body.CancelNotificationBody
import com.alrino.sirirajconnect.data.model.body.ErrorResponse
import com.alrino.sirirajconnect.data.preference.StoreData
import com.alrino.sirirajconnect.data.repository.NotificationRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Hilt injects only the application context, and each request builds a new NotificationRepository
 * from it.
 */
@HiltViewModel
class NotificationViewModel @Inject constructor(
    @ApplicationContext private val context: Context
): ViewModel() {


    /**
     * Screen name reported to analytics by onError.
     */
    private val VIEW_NAME = "NotificationList"
    /**
     * error carries responses that arrived but failed the code-200-and-status check; errorNetwork
     * carries results of type NetworkResult.Error.
     */
    val error = MutableLiveData<ErrorResponse>()
    val errorNetwork = MutableLiveData<ErrorResponse>()
    /**
     * Set true when a request starts and false after each emitted result; readNotification never
     * changes it.
     */
    val loading = MutableLiveData<Boolean>()
    /**
     * notificationList is the shown, filtered list, and masterNotificationList is the unfiltered
     * server list it is derived from, so a category switch needs no refetch. Both lists hold the
     * same item objects.
     */
    var notificationList = MutableLiveData<ArrayList<NotificationListData>>()
    private val masterNotificationList = MutableLiveData<ArrayList<NotificationListData>>()
    var readMoreResponse = MutableLiveData<NotificationDetail>()
    var notificationCategory = MutableLiveData<ArrayList<NotificationCategory>>()

    /**
     * False until refineCategory has run once; nothing in this class reads it.
     */
    var enableLoadList = false


    /**
     * Null when the list is unset or the position is out of range, because of getOrNull.
     */
    private fun getNotification(position: Int): NotificationListData? {
        return notificationList.value?.getOrNull(position)
    }

    fun getCategory(){
        loading.postValue(true)
        viewModelScope.launch {
            val notificationRepository = NotificationRepository(context)
             notificationRepository.getCategory().collect {
                // Falls back to 500 when the result has no status code, so the error callbacks
                // always get a number.
                val statusCode = it.statusCode ?: 500
                when(it) {
                    is NetworkResult.Success -> {
                        val result = it.body
                        // A Success with a null body does nothing but clear loading.
                        if (result != null) {
                            if (result.code == 200 && result.status) {
                                refineCategory(result.data)
                            }else{
                                onError(result.message, statusCode)
                            }
                        }
                    }
                    is NetworkResult.Error -> {
                        when(it.errorStatus){
                            // Any other error status is ignored, and loading is still cleared
                            // below.
                            ErrorStatus.ERROR                        -> { onErrorNetwork(it.message, statusCode) }
                            ErrorStatus.NETWORK_ERROR                -> { onErrorNetwork(it.message, statusCode) }
                            else -> {}
                        }
                    }
                    else -> {}
                }
                loading.postValue(false)
            }
        }
    }

    @VisibleForTesting
    internal fun refineCategory(result: ArrayList<NotificationCategory>?) {
        if (!result.isNullOrEmpty()) {
            val list = ArrayList<NotificationCategory>()
            // Login is judged here by the API token, whereas the notification filters judge it by
            // the stored HN number. With an empty token, a list of three categories of which one
            // has requiredLogin set leaves two.
            val token = StoreData.getApiToken(context)
            if (token == "") {
                for (i in result) {
                    if (!i.requiredLogin) {
                        list.add(i)
                    }
                }
            } else {
                list.addAll(result)
            }
            notificationCategory.value = list
        } else {
            // A null or empty result is set unchanged.
            notificationCategory.value = result
        }
        // Notifications load only after categories are refined. The categories are set rather than
        // posted, because getNotificationList reads the default one from notificationCategory.value
        // (on the main thread, inside getCategory's collect). enableLoadList stays false until this
        // first pass has run.
        getNotificationList()
        enableLoadList = true
    }


    /**
     * Each category whose code equals categoryCode becomes default and every other loses the flag;
     * the same mutated list object is posted back before the master list is filtered locally.
     */
    fun filterNotificationCategory(categoryCode: String?){
        //update category item
        val category = notificationCategory.value
        if (category != null) {
            for(i in category) {
                i.isDefault = categoryCode == i.categoryCode
            }
        }
        notificationCategory.postValue(category)

        //filter notification item
        filterNotificationList(categoryCode)
    }

    private fun filterNotificationList(categoryCode: String?){
        val hnNo = StoreData.getHnNo(context)
        val isLogin = !hnNo.isNullOrEmpty()

        var notifications = masterNotificationList.value ?: emptyList()
        // A null, empty or "all" code keeps every notification; any other code keeps those whose
        // notifyCategory contains it, and a null notifyCategory never matches.
        if (!categoryCode.isNullOrEmpty() && categoryCode != "all"){
            notifications = notifications.filter {
                it.notifyCategory?.contains(categoryCode) == true // notiTypeCode
            }
        }

        if (isLogin) {
            // Posting a new ArrayList keeps notificationList a separate list from
            // masterNotificationList even when no filter ran, so removing an item from one does
            // not also remove it from the other.
            notificationList.postValue(ArrayList(notifications))
        } else {
            val result = filterNotificationGuest(notifications)
            notificationList.postValue(ArrayList(result))
        }

    }

    /**
     * Drops notifications whose notiId is in the local delete list and sets isRead on those in the
     * local read list, which changes the shared item objects in place.
     */
    private fun filterNotificationGuest(result: List<NotificationListData>): List<NotificationListData> {

        // Filtering notifications for guest
        val readIdDB = NotificationLogDB(context).getReadIdList()
        val deleteIdDB = NotificationLogDB(context).getDeleteIdList()

        // Remove Notification in DB Delete List
        val newList = result.filter {
                it -> !deleteIdDB.contains(it.notiId)
        }


        //set notification status from DB
        for (data in newList){
            if(readIdDB.contains(data.notiId)){
                data.isRead = true
            }
        }
        return newList
    }

    /**
     * The default category is read before the request starts, so the response is filtered by the
     * category selected at that moment.
     */
    fun getNotificationList(){
        loading.postValue(true)

        // A null list, or one with no default category (a guest's list can lose it with the
        // login-only ones), gives a null category, and then the whole list is shown.
        val category = notificationCategory.value?.firstOrNull{it.isDefault}

        val hnNo = StoreData.getHnNo(context)
        val isLogin = !hnNo.isNullOrEmpty()
        // "guest" is sent as the HN when no HN number is stored.
        val hn = if (isLogin) hnNo else "guest"

        viewModelScope.launch {

            val notificationRepository = NotificationRepository(context)
            notificationRepository.getNotificationList(hn).collect {
                val statusCode = it.statusCode ?: 500
                when(it) {
                    is NetworkResult.Success -> {
                        val result = it.body
                        if (result != null) {
                            if (result.code == 200 && result.status) {
                                // A null list becomes empty, which still replaces the master list
                                // and clears the shown list.
                                refineMasterNotification(result.notificationDescModelList ?: arrayListOf(), category?.categoryCode)
                            }else{
                                onError(result.message, statusCode)
                            }
                        }
                    }
                    is NetworkResult.Error -> {
                        when(it.errorStatus){
                            ErrorStatus.ERROR                        -> { onErrorNetwork(it.message, statusCode) }
                            ErrorStatus.NETWORK_ERROR                -> { onErrorNetwork(it.message, statusCode) }
                            else -> {}
                        }
                    }
                    else -> {}
                }
                loading.postValue(false)
            }
        }

    }

    @VisibleForTesting
    internal fun refineMasterNotification(
        result: ArrayList<NotificationListData>,
        categoryCode: String?
    ) {

        // Set with value, not postValue, so filterNotificationList reads the new list at once; a
        // post would leave the old value in place until the main thread ran it.
        masterNotificationList.value = result
        filterNotificationList(categoryCode)
    }

    fun readMore(notificationId: Int){
        loading.postValue(true)
        viewModelScope.launch {
             val notificationRepository = NotificationRepository(context)
            notificationRepository.readMore(notificationId).collect {
                val statusCode = it.statusCode ?: 500
                when(it) {
                    is NetworkResult.Success -> {
                        val result = it.body
                        if (result != null) {
                            if (result.code == 200 && result.status) {
                                // Only notificationDetail is posted; the rest of the body is
                                // dropped.
                                readMoreResponse.postValue(result.notificationDetail)
                            }else{
                                onError(result.message, statusCode)
                            }
                        }
                    }
                    is NetworkResult.Error -> {
                        when(it.errorStatus){
                            ErrorStatus.ERROR                        -> { onErrorNetwork(it.message, statusCode) }
                            ErrorStatus.NETWORK_ERROR                -> { onErrorNetwork(it.message, statusCode) }
                            else -> {}
                        }
                    }
                    else -> {}
                }
                loading.postValue(false)
            }
        }
    }

    //   ===================  Delete Notification  ===================

    fun deleteNotification(position: Int){
        // The position indexes notificationList, the filtered list, not the master list; an
        // invalid position does nothing and leaves loading untouched.
        val notification = getNotification(position)
        if (notification != null) {
            deleteNotification(notification)
        }
    }

    private fun deleteNotification(notification: NotificationListData){
        loading.postValue(true)

        // The server identifies the notification to cancel by notiId and notiTypeCode.
        val body =
            CancelNotificationBody(
                notification.notiId,
                notification.notiTypeCode
            )

        viewModelScope.launch {
            val repository = NotificationRepository(context)
            repository.deleteNotification(body).collect {
                val statusCode = it.statusCode ?: 500
                when(it) {
                    is NetworkResult.Success -> {
                        val result = it.body
                        if (result != null) {
                            if (result.code == 200 && result.status){
                                // The local lists change only after the server confirms the
                                // delete.
                                deleteNotificationOnAdapter(notification)
                            }else{
                                onError(result.message, statusCode)
                            }
                        }
                    }
                    is NetworkResult.Error -> {
                        when(it.errorStatus){
                            ErrorStatus.ERROR                        -> { onErrorNetwork(it.message, statusCode) }
                            ErrorStatus.NETWORK_ERROR                -> { onErrorNetwork(it.message, statusCode) }
                            else -> {}
                        }
                    }
                    else -> {}
                }
                loading.postValue(false)
            }
        }
    }

    @VisibleForTesting
    internal fun deleteNotificationOnAdapter(notification: NotificationListData){
        val list = notificationList.value
        val masterList = masterNotificationList.value
        // Nothing is removed when either list is null or empty.
        if (list.isNullOrEmpty() || masterList.isNullOrEmpty()) return

        // remove drops the first element equal to the notification from each list; only
        // notificationList is posted, because the master list is not observed here.
        list.remove(notification)
        masterList.remove(notification)

        notificationList.postValue(list)
    }

    //   ===================  Read Notification  ===================

    fun readNotification(notiId: Int, notiTypeCode: String?){
        // The HN number is sent as stored, which may be null for a guest, and the id is sent as a
        // string.
        val body =
            NotiReadStatusBody(
                StoreData.getHnNo(context),
                notiId.toString(),
                notiTypeCode
            )

        viewModelScope.launch {
            val repository = NotificationRepository(context)
            // The result of marking as read is ignored
            repository.readNotification(body).collect { }
        }

    }

    // ================= Error =================

    @VisibleForTesting
    internal fun onError(message: String?, statusCode: Int) {

        // Failures with a server response are reported to analytics under VIEW_NAME;
        // onErrorNetwork sends nothing.
        GAnalytic(context).sendAnalyticWithUserId(
            VIEW_NAME,
            "021",
            "Status|Fail"
        )
        // A null message becomes an empty string.
        error.postValue(ErrorResponse(statusCode, message ?: ""))
        // Loading is cleared here and again by the caller after the when block.
        loading.postValue(false)
    }

    @VisibleForTesting
    internal fun onErrorNetwork(message: String?, statusCode: Int) {
        errorNetwork.postValue(ErrorResponse(statusCode, message ?: ""))
        loading.postValue(false)
    }

}
