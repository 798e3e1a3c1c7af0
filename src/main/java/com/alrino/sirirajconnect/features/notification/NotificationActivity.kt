/*
 * Shows the user's notifications in a vertical list with a horizontal category filter, and opens a
 * matching detail screen when an item is tapped. The view model supplies loading, error, list and
 * category LiveData. observeUI subscribes to all of them and then requests the categories, and
 * onResume reloads the list whenever enableLoadList is set. Both adapters call back into this
 * activity through the listener interfaces. A tap is routed into onNotificationItemClick, which
 * either deletes the row or logs a read and dispatches on the action code, falling back to the
 * adapter-supplied navigate kind. A one-second window on lastClickTime drops rapid repeat taps.
 */
package com.alrino.sirirajconnect.features.notification

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alrino.sirirajconnect.AuthorizedActivity
import com.alrino.sirirajconnect.common.analytics.GAnalytic
import com.alrino.sirirajconnect.common.constant.EventViewType
import com.alrino.sirirajconnect.common.enums.NotificationAction
import com.alrino.sirirajconnect.common.enums.NotificationType
import com.alrino.sirirajconnect.data.database.notification_log.NotificationLogUtils
import com.alrino.sirirajconnect.data.firebase.notification.NotificationManagement
import com.alrino.sirirajconnect.data.firebase.notification.NotificationUtils
import com.alrino.sirirajconnect.data.model.NotificationCategory
import com.alrino.sirirajconnect.data.model.NotificationListData
import com.alrino.sirirajconnect.databinding.ActivityNotificationAppointmentBinding
import com.alrino.sirirajconnect.features.notification.category.NotificationCategoryAdapter
import com.alrino.sirirajconnect.features.notification.category.NotificationCategoryListener
import com.alrino.sirirajconnect.util.ScbAlert
import com.alrino.sirirajconnect.util.ViewUtils
import com.alrino.sirirajconnect.view.NotificationItemDecoration

/**
 * Both adapters are built with this activity as context and listener, so category taps reach
 * onClickCategory and item taps or swipes reach onClick.
 */
class NotificationActivity : AuthorizedActivity(), NotificationCategoryListener, NotificationListener {

    private val viewModel: NotificationViewModel by viewModels()
    private val binding by lazy { ActivityNotificationAppointmentBinding.inflate(layoutInflater) }

    private val notificationCategoryAdapter by lazy { NotificationCategoryAdapter(this, this) }
    private val notificationAdapter by lazy { NotificationAdapter(this, this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        ViewUtils.applyScreen(binding.main, this)

        // Zero is the default when the extra is absent, so an Intent built by open() carries no id
        // and skips readNotification. Only a nonzero id is forwarded together with its type code.
        val notificationId = intent.getIntExtra("notificationId", 0)
        val notiTypeCode = intent.getStringExtra("notificationTypeCode")
        if (notificationId != 0) viewModel.readNotification(notificationId, notiTypeCode)

        // The recycler views get their layout managers and adapters here before observeUI
        // subscribes and calls getCategory.
        event()
        observeUI()
    }

    private fun event() {
        binding.back.setOnClickListener { finish() }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@NotificationActivity, LinearLayoutManager.VERTICAL, false)
            isNestedScrollingEnabled = false
            adapter = notificationAdapter
            onFlingListener = null
            addItemDecoration(NotificationItemDecoration(this@NotificationActivity))
        }
        binding.recCategory.apply {
            layoutManager = LinearLayoutManager(this@NotificationActivity, LinearLayoutManager.HORIZONTAL, false)
            adapter = notificationCategoryAdapter
            onFlingListener = null
        }
    }

    private fun observeUI() {
        viewModel.loading.observe(this) {
            if (it) {
                // Show is called only when the hud is not already visible, so repeated true
                // emissions do not stack show calls. A null hud makes both branches no-ops.
                if (hud?.isShowing != true) hud?.show()
            } else {
                hud?.dismiss()
            }
        }

        // Every emission opens the network error dialog; the emitted value itself is ignored.
        viewModel.errorNetwork.observe(this) { ScbAlert(this).networkErrorDialog() }

        // A null error object is skipped, while a null msg is shown as an empty message.
        viewModel.error.observe(this) { it?.let { showAlertMessage(it.msg ?: "") } }

        viewModel.notificationList.observe(this) {
            it?.let { setUpNotificationList(it) }
        }

        // This observer toggles the notification list and the no-data view, not the category row.
        // A null or empty category list therefore shows the no-data view, and a non-empty one
        // shows the list.
        viewModel.notificationCategory.observe(this) {
            if (!it.isNullOrEmpty()) {
                showList()
                notificationCategoryAdapter.setData(it)
            } else {
                hideList()
            }
        }

        // Categories are requested only after all observers are attached.
        viewModel.getCategory()
    }

    private fun showList() {
        binding.recyclerView.visibility = View.VISIBLE
        binding.noDataView.visibility = View.GONE
    }

    private fun hideList() {
        binding.recyclerView.visibility = View.GONE
        binding.noDataView.visibility = View.VISIBLE
    }

    private fun setUpCategory(notificationDescModelList: ArrayList<NotificationListData>) {
        if (notificationDescModelList.isNotEmpty()) {
            showList()
            notificationAdapter.setData(notificationDescModelList)
        } else {
            hideList()
        }
    }

    /**
     * An empty list hides the recycler view and shows the no-data view; a non-empty one is handed
     * to the adapter.
     */
    private fun setUpNotificationList(notificationDescModelList: ArrayList<NotificationListData>) {
        if (notificationDescModelList.isNotEmpty()) {
            showList()
            notificationAdapter.setData(notificationDescModelList)
        } else {
            hideList()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from a detail screen, but only while the view
        // model's enableLoadList flag is true.
        if (viewModel.enableLoadList) viewModel.getNotificationList()
    }

    override fun onClickCategory(category: NotificationCategory) {
        // Only the category code is passed on; the filtered result is expected to arrive through
        // the notificationList observer.
        viewModel.filterNotificationCategory(category.categoryCode)
    }

    private fun showAlertMessage(msg: String) {
        hud?.dismiss()
        ScbAlert(this).alertWithMessageDialog(msg)
    }

    // Handle Click Event
    private var lastClickTime: Long = 0
    override fun onClick(event: EventViewType, position: Int, item: NotificationListData, navigate: NotificationNavigate) = onNotificationItemClick(event, position, item, navigate)

    fun onNotificationItemClick(event: EventViewType, position: Int, item: NotificationListData, navigate: NotificationNavigate) {
        // Taps within 1000 ms of the last recorded click are dropped. For example, a click handled
        // at 5000 ms blocks a tap at 5600 ms (600 < 1000) but allows one at 6100 ms. Deletes pass
        // through this check but never update lastClickTime.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) return

        // The row is removed from the local notification log first, then the view model drops the
        // entry at the adapter position.
        if (event == EventViewType.Delete) { // Swip delete
            val util = NotificationLogUtils(this, item.isRead, item.notiTypeCode)
            util.delete(item.notiId)
            viewModel.deleteNotification(position)
        } else { // Normal Click
            // Log
            NotificationLogUtils(this, item.isRead, item.notiTypeCode).read(item.notiId)

            // A non-empty action code takes precedence; the navigate kind from the adapter is
            // consulted only when the code is null or empty.
            if (!item.notiActionCode.isNullOrEmpty()) {
                when (NotificationUtils.toNotificationAction(item.notiActionCode)) {
                    NotificationAction.Queue -> toQueue(item)
                    NotificationAction.InternalWebView -> {
                        toInAppWebView(item)
                        // Web view, external link, conference and telemed actions call toRead
                        // explicitly. The other targets receive notiId and isRead in their Intent
                        // instead.
                        toRead(item)
                    }
                    NotificationAction.ExternalWebView -> {
                        // A missing general-data link becomes an empty URL passed to the external
                        // handler.
                        val url = item.notifyGeneralData?.notificationWebLink ?: ""
                        NotificationManagement.toExternalWebView(this, url)
                        toRead(item)
                    }
                    NotificationAction.General -> toGeneral(item)
                    NotificationAction.Appointment -> toAppointment(item)
                    NotificationAction.PaymentList -> toPaymentList(item)
                    NotificationAction.PaymentAdditional -> toPaymentList(item)
                    NotificationAction.PaymentHistory -> toPaymentHistory(item)
                    NotificationAction.ReferralDetail -> toReferral(item)
                    NotificationAction.ConferenceView -> {
                        toConference(item)
                        toRead(item)
                    }
                    NotificationAction.TelemedDetail -> {
                        toAppointmentTelemed(item)
                        toRead(item)
                    }
                    else -> toRead(item)
                }
            } else if (navigate is NotificationNavigate.toAppointment) {
                toAppointment(item)
            } else if (navigate is NotificationNavigate.toPayment) {
                toPaymentHistory(item)
            } else if (navigate is NotificationNavigate.toReferral) {
                toReferral(item)
            } else if (navigate is NotificationNavigate.toVoid) {
                toPaymentVoid(item)
            } else if (navigate is NotificationNavigate.toPatient) {
                toInAppWebView(item)
            } else if (navigate is NotificationNavigate.toTelemedAppointment) {
                toAppointmentTelemed(item)
            } else if (navigate is NotificationNavigate.toConference) {
                toConference(item)
            } else if (navigate is NotificationNavigate.toMissCall) {
                toRead(item)
            } else if (navigate is NotificationNavigate.toQueue) {
                // The queue screen opens only when checkinStatus is non-empty and not "Fail".
                // Otherwise the tap ends after the log entry and the timestamp update.
                val status = item.notifyDescQueue?.checkinStatus
                if (!status.isNullOrEmpty() && item.notifyDescQueue?.checkinStatus != "Fail") {
                    toQueue(item)
                }
            } else if (navigate is NotificationNavigate.toGeneral) {
                toGeneral(item)
            }

            // The click time is stamped after dispatch, so the one-second window starts from this
            // handled tap.
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    // Handle Action Intent
    private fun toRead(item: NotificationListData) {
        // Items already marked read send no request.
        if (!item.isRead) viewModel.readNotification(item.notiId, item.notiTypeCode)
    }

    // Event Queue
    private fun toQueue(item: NotificationListData) {
        val id = item.notifyDescQueue?.id
        // The analytics label always uses appointment number 0 for the queue path.
        GAnalytic(this).sendAnalyticWithUserId("NotificationList", "035", "AppointmentNo|0")
        startActivity(NotificationManagement.toQueueDetail(this, id, item.notiId, item.isRead, null, true).intent)
    }

    // Event Conference
    private fun toConference(item: NotificationListData) {
        val model = item.notifyTelemedConference
        startActivity(NotificationManagement.toJitsiView(this, item.notiId, item.isRead, model?.serverUrl, model?.appointmentId, model?.roomName, item.hnNo).intent)
    }

    // Event AppointmentTelemed
    private fun toAppointmentTelemed(item: NotificationListData) {
        val model = item.notifyAppointmentTelemed
        startActivity(NotificationManagement.toTelemedDetail(this, item.notiId, item.isRead, model?.appointmentId).intent)
    }

    private fun toInAppWebView(item: NotificationListData) {
        // Nothing opens when the patient model's web URL is null or empty. The URL comes from
        // notifyDescPatientModel for every notification type, not only Patient.
        if (!item.notifyDescPatientModel?.notificationWebUrl.isNullOrEmpty()) {
            val title = if (NotificationUtils.toNotificationType(item.notiTypeCode) == NotificationType.Patient) {
                // For NotificationType.Patient ใช้ Title เป็น Alrino Connect
                "Alrino Connect"
            } else {
                // ถ้าไม่ใช่ใช้ linkSubject ถ้าไม่มีค่อยใช้ แจ้งเตือน
                val linkSubject = item.notifyGeneralData?.linkSubject
                if (linkSubject.isNullOrEmpty()) "แจ้งเตือน" else item.notifyGeneralData?.linkSubject
            }
            // The elvis fallback covers the nullable type of the linkSubject branch; in practice
            // that branch already returned the fallback text when the subject was empty.
            startActivity(NotificationManagement.toInAppWebView(this, item.notifyDescPatientModel?.notificationWebUrl, item.notiId, title ?: "แจ้งเตือน", item.isRead, item.isRequiredLogin).intent)
        }
    }

    // Event Void Payment
    private fun toPaymentVoid(item: NotificationListData) {
        // logPaymentID is converted to a string, or stays null when the void model is missing.
        val logPaymentId = item.notifyDescVoidPaymentModel?.logPaymentID?.toString()
        startActivity(NotificationManagement.toPaymentHistory(this, logPaymentId, item.notiId, item.isRead, item.notiTypeCode).intent)
    }

    // Event Referral
    private fun toReferral(item: NotificationListData) {
        val model = item.notifyDescReferralModel
        startActivity(NotificationManagement.toReferral(this, model?.referralId, model?.hnNo, item.notiId, item.isRead).intent)
    }

    //Event Payment History
    private fun toPaymentHistory(item: NotificationListData) {
        val payment = item.notifyDescPayment
        val logPaymentId = payment?.logPaymentId
        // Only status "0" or "2" opens payment history; any other status, or a null payment, just
        // marks the item read. For example, status "1" goes to toRead.
        if (payment?.status == "0" || payment?.status == "2") {
            startActivity(NotificationManagement.toPaymentHistory(this, logPaymentId, item.notiId, item.isRead, item.notiTypeCode, item.notiActionCode).intent)
        } else {
            toRead(item)
        }
    }

    //Event Payment List
    private fun toPaymentList(item: NotificationListData) {
        // This screen serves both the PaymentList and PaymentAdditional actions, with the action
        // code passed along so the two can be told apart.
        startActivity(NotificationManagement.toPaymentList(this, item.notiId, item.isRead, item.notiTypeCode, item.notiActionCode, item.isRequiredLogin).intent)
    }

    // Event General
    private fun toGeneral(item: NotificationListData) {
        val model = item.notifyGeneralData
        // Unlike the other helpers, toGeneral returns the Intent directly, so no .intent access is
        // needed here.
        startActivity(NotificationManagement.toGeneral(this, item.notiId, item.isRead, item.notiTypeCode, item.createDate, model))
    }

    // Event Appointment
    private fun toAppointment(item: NotificationListData) {
        val appointment = item.notifyDescAppointment
        // Missing appointment fields default to empty strings, so the analytics label becomes
        // "AppointmentNo|" and the detail screen receives non-null text.
        val appointmentNo = appointment?.appointmentId ?: ""
        GAnalytic(this).sendAnalyticWithUserId("NotificationList", "035", "AppointmentNo|$appointmentNo")
        val title = appointment?.appointmentTitle ?: ""
        val appointmentImage = appointment?.appointmentImage ?: ""
        val type = appointment?.typeOfAppointment
        startActivity(NotificationManagement.toAppointmentDetail(this, type, appointmentNo, title, appointmentImage, item.notiId, item.isRead).intent)
    }

    companion object {
        private const val VIEW_NAME = "NotificationList"
        /**
         * The Intent carries no extras, so onCreate sees notificationId 0 and makes no read call.
         */
        @JvmStatic fun open(context: Context) = Intent(context, NotificationActivity::class.java)
    }
}
