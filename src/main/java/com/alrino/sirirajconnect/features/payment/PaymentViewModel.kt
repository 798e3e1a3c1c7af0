/*
 * Drives the payment screens by building a request body for each backend payment call, marking
 * loading, and collecting the repository flow in viewModelScope with a collector object that
 * receives this view model. Results, errors and navigation events reach the UI only through the
 * MutableLiveData fields, so screens must observe them rather than read return values. The bill
 * list is built in stages: refinePaymentList posts the pending and overdue sections and starts the
 * history request, and refineToday later appends a today section to the list paymentBills then
 * holds. The temp fields and paymentStateData carry state between calls, so setPaymentFlowType and
 * setPaymentType must run before validateGetDeepLink and validateVerifyPayment read them.
 */
package com.alrino.sirirajconnect.features.payment

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.os.Build
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alrino.sirirajconnect.R
import com.alrino.sirirajconnect.common.analytics.GAnalytic
import com.alrino.sirirajconnect.common.enums.NotificationAction
import com.alrino.sirirajconnect.data.firebase.notification.NotificationUtils
import com.alrino.sirirajconnect.data.model.BasicResponse
import com.alrino.sirirajconnect.data.model.body.ErrorResponse
import com.alrino.sirirajconnect.data.preference.StoreData
import com.alrino.sirirajconnect.data.repository.PaymentRepository
import com.alrino.sirirajconnect.features.payment.body.BodyGet2c2pRedirectURL
import com.alrino.sirirajconnect.features.payment.body.BodyGetByHN
import com.alrino.sirirajconnect.features.payment.body.BodyGetPaymentGatewayURL
import com.alrino.sirirajconnect.features.payment.body.BodyGetPaymentHistory
import com.alrino.sirirajconnect.features.payment.body.BodyGetPaymentQR
import com.alrino.sirirajconnect.features.payment.body.BodyGetUnPaidDetail
import com.alrino.sirirajconnect.features.payment.body.BodySetPayment
import com.alrino.sirirajconnect.features.payment.body.BodySetUnlock
import com.alrino.sirirajconnect.features.payment.dao.DAOGet2C2PRedirectURL
import com.alrino.sirirajconnect.features.payment.dao.DAOGetPaymentLastEmail
import com.alrino.sirirajconnect.features.payment.dao.DAOGetPaymentQR
import com.alrino.sirirajconnect.features.payment.dao.DAOPayMethod
import com.alrino.sirirajconnect.features.payment.dao.DeepLinkRequest
import com.alrino.sirirajconnect.features.payment.dao.PaymentConfigResponse
import com.alrino.sirirajconnect.features.payment.dao.PaymentData
import com.alrino.sirirajconnect.features.payment.dao.PaymentGatewayResponse
import com.alrino.sirirajconnect.features.payment.dao.PaymentHistoryList
import com.alrino.sirirajconnect.features.payment.dao.PaymentListResponse
import com.alrino.sirirajconnect.features.payment.dao.PaymentStateData
import com.alrino.sirirajconnect.features.payment.dao.PaymentStateRequest
import com.alrino.sirirajconnect.features.payment.dao.PaymentTerminateRequest
import com.alrino.sirirajconnect.features.payment.dao.PaymentUnpaidResponse
import com.alrino.sirirajconnect.features.payment.dao.RecheckInvoiceRequest
import com.alrino.sirirajconnect.features.payment.paybill.PayBillHeaderData
import com.alrino.sirirajconnect.features.payment.paybill.PayBillInnerData
import com.alrino.sirirajconnect.features.payment.paybill.paymethod.payconfirm.body.BodyEReceipt
import com.alrino.sirirajconnect.features.payment.paybill.paymethod.payconfirm.body.BodyGetPaymentVerify
import com.alrino.sirirajconnect.features.payment.paybill.paymethod.payconfirm.dao.DAOGetPaymentVerify
import com.alrino.sirirajconnect.features.payment.paybill.paymethod.payconfirm.dao.VerifyResults
import com.alrino.sirirajconnect.util.MessageUiManager
import com.alrino.sirirajconnect.util.Utils
import com.alrino.sirirajconnect.util.ViewUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

/**
 * Holds the application context and creates a new PaymentRepository from it for every request, so
 * no repository state survives between calls.
 */
@HiltViewModel
class PaymentViewModel @Inject constructor(@ApplicationContext internal val context: Context) :
    ViewModel() {
    /**
     * Screen name sent with the failure analytics event from onError and onErrorToHome.
     */
    private val VIEW_NAME = "Payment"
    /**
     * onError, onErrorToHome and onErrorNetwork each post to one of these three channels, so the
     * UI can treat a failure in place, by going home, or as a network problem.
     */
    val error = MutableLiveData<ErrorResponse>()
    val errorToHome = MutableLiveData<ErrorResponse>()
    val errorNetwork = MutableLiveData<ErrorResponse>()
    /**
     * Set true before every request; cleared by the error callbacks and by branches such as the
     * Active state and the method navigation.
     */
    val loading = MutableLiveData<Boolean>()
    val paymentNavigate = MutableLiveData<PaymentNavigate>()
    var deepLinkUrl = MutableLiveData<String>()
    var tempPaymentNotFound = MutableLiveData<String>()
    var tempPaymentType: String? = null
    /**
     * Picks message 1130055 only when actionCode is non-empty and maps to PaymentAdditional; a
     * null, empty or other code gets 1130042. postValue lets this run off the main thread.
     */
    fun initDefaultMessage(actionCode: String?) {
        val action = NotificationUtils.toNotificationAction(actionCode)
        val notFoundMessage: String =
            if (!actionCode.isNullOrEmpty() && action == NotificationAction.PaymentAdditional) {
                MessageUiManager.with(context).getMessageUi(1130055)
            } else {
                MessageUiManager.with(context).getMessageUi(1130042)
            }
        tempPaymentNotFound.postValue(notFoundMessage)
    }

    /**
     * Read by toPaymentDetail, toPaymentDetailFromTemp and validateGetDeepLink; clearTemp does not
     * reset it, so it lasts until set again.
     */
    var tempPaymentFlowType: String? = null
    fun setPaymentFlowType(paymentFlowType: String?) {
        tempPaymentFlowType = paymentFlowType
    }
    /**
     * Kept for validateVerifyPayment, which treats the value "0thb" as a free bill; clearTemp does
     * not reset it either.
     */
    fun setPaymentType(paymentType: String?) {
        tempPaymentType = paymentType
    }

    /**
     * Returns the transactionId query value, e.g. a callback URL with query transactionId=T1 gives
     * "T1"; a null or empty URL, or one without that parameter, gives "".
     */
    fun getTransactionId(url: String?): String {
        return if (url.isNullOrEmpty()) {
            ""
        } else {
            val uri = Uri.parse(url)
            uri.getQueryParameter("transactionId") ?: ""
        }
    }

    /**
     * Sends the transaction id taken from the callback URL together with the reference and the
     * stored HN number; an unparseable URL sends "".
     */
    fun setTerminate(callbackUrl: String?, referenceId: String?) {
        val body = PaymentTerminateRequest().also {
            it.transactionId = getTransactionId(callbackUrl)
            it.referenceId = referenceId
            it.hnNo = StoreData.getHnNo(context)
        }
        loading.postValue(true)
        viewModelScope.launch {
            PaymentRepository(context).setTerminate(body).collect(SetTerminateCollector(this@PaymentViewModel))
        }
    }

    /**
     * Requests the QR for one payment log id; PaymentQRCollector handles the result.
     */
    fun getPaymentQR(logPaymentID: String?) {
        val body = BodyGetPaymentQR().also {
            it.logPaymentID = logPaymentID
        }
        loading.postValue(true)
        viewModelScope.launch {
            PaymentRepository(context).getPaymentQR(body).collect(
                PaymentQRCollector(
                    model = this@PaymentViewModel
                )
            )
        }
    }

    /**
     * History rows for the history page; removeHistoryToday posts it with today's rows taken out.
     */
    var paymentHistory = MutableLiveData<ArrayList<PaymentHistoryList>?>()
    /**
     * Bill sections in display order: pending first, overdue only when present, and the today
     * history section appended by refineToday.
     */
    var paymentBills =
        MutableLiveData<ArrayList<PayBillHeaderData?>?>()
    /**
     * Null until getPaymentConfig receives a response; validatePaymentConfig reads it.
     */
    var paymentConfig = MutableLiveData<PaymentConfigResponse?>()
    var setPaymentResponse = MutableLiveData<BasicResponse?>()
    var paymentUnpaidResponse = MutableLiveData<PaymentUnpaidResponse?>()
    var lastEmailResponse = MutableLiveData<DAOGetPaymentLastEmail?>()
    var verifyResponse = MutableLiveData<DAOGetPaymentVerify?>()
    var scbResponse = MutableLiveData<DAOGetPaymentQR?>()
    var methodResponse = MutableLiveData<DAOPayMethod?>()
    var gatewayURLResponse = MutableLiveData<PaymentGatewayResponse?>()
    var redirectResponse = MutableLiveData<DAOGet2C2PRedirectURL?>()
    var qrResponse = MutableLiveData<DAOGetPaymentQR?>()
    /**
     * tempType, tempPaymentData and tempPaymentStateData are held until toPaymentDetailFromTemp
     * consumes them and clearTemp resets them.
     */
    var tempType : Int? = null
    var tempPaymentData: PaymentData? = null
    /**
     * Latest state from a state check; validatePaymentState branches on its statusCode.
     */
    var paymentStateData = MutableLiveData<PaymentStateData?>()
    var tempPaymentStateData: PaymentStateData? = null
    var terminateResponse = MutableLiveData<BasicResponse?>()

    /**
     * Opens the detail screen from the saved temp values, falling back to the pending type when
     * tempType is null.
     */
    fun toPaymentDetailFromTemp() {
        paymentNavigate.postValue(
            PaymentNavigate.ToDetail(
                type = tempType ?: PaymentConstant.PAYMENT_TYPE_PENDING,
                paymentData = tempPaymentData,
                paymentFlowType = tempPaymentFlowType,
                paymentStateData = tempPaymentStateData
            )
        )
        // The event is built before clearing, so the posted values survive while a second call
        // finds empty temp fields and the pending type.
        clearTemp()
    }

    /**
     * Unlike toPaymentDetailFromTemp, this leaves the temp fields untouched and takes the flow
     * type from tempPaymentFlowType.
     */
    fun toPaymentDetail(type: Int, paymentData: PaymentData?, paymentStateData: PaymentStateData? = null) {
        paymentNavigate.postValue(
            PaymentNavigate.ToDetail(
                type = type,
                paymentData = paymentData,
                paymentFlowType = tempPaymentFlowType,
                paymentStateData = paymentStateData
            )
        )
    }

    /**
     * Resets only the three detail temp fields; the flow type and payment type stay set.
     */
    private fun clearTemp() {
        tempType = null
        tempPaymentData = null
        tempPaymentStateData = null
    }

    /**
     * Builds the gateway request from the bill's net amount, reference and a timestamp taken from
     * performDate.
     */
    fun getPaymentGateway(paymentData: PaymentData?) {
        // Output format is year, month, day, then 24-hour hour, minute and second with no
        // separators, so a 09:30:00 PM perform time gives 213000 at the end.
        val simpleDateFormat = SimpleDateFormat("yyyyMMddHHmmss", Locale.US)
        var date = Date()
        try {
            // performDate arrives as a 12-hour month-first time, e.g. "12/15/2026 09:30:00 AM". A
            // null performDate parses "" and throws ParseException, so date keeps the current time
            // and refDate is always filled.
            date = SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US).parse(paymentData?.performDate ?: "")
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        val body = BodyGetPaymentGatewayURL().also {
            it.amount = paymentData?.netAmount
            it.refNo = paymentData?.reference
            // Falls back to the time of this call whenever performDate failed to parse.
            it.refDate = simpleDateFormat.format(date)
        }

        loading.postValue(true)
        viewModelScope.launch {
            PaymentRepository(context).getPaymentGatewayURL2C2P(body).collect(PaymentGatewayCollector(
                viewModel = this@PaymentViewModel
            ))
        }
    }
    /**
     * The status string is passed only to SetUnlockCollector, not sent in the request.
     */
    fun setUnlock(request: BodySetUnlock, status: String) {
        loading.postValue(true)
        viewModelScope.launch {
            PaymentRepository(context).setUnlock(request).collect(SetUnlockCollector(
                viewModel = this@PaymentViewModel,
                status = status
            ))
        }
    }

    /**
     * Both reference and id are null when paymentData is null.
     */
    fun getGet2c2pRedirectURL(paymentData: PaymentData?) {
        val body = BodyGet2c2pRedirectURL(paymentData?.reference, paymentData?.id)
        loading.postValue(true)
        viewModelScope.launch {
            PaymentRepository(context).getGet2c2pRedirectURL(body).collect(
                Get2c2pRedirectCollector(
                    viewModel = this@PaymentViewModel,
                )
            )
        }
    }

    /**
     * Fetches the bills for the stored HN number; PaymentListCollector receives the response.
     */
    fun getPaymentList() {
        val body = BodyGetByHN().also {
            it.hospitalNumber = StoreData.getHnNo(context)
        }
        loading.postValue(true)
        viewModelScope.launch {
            PaymentRepository(context).getPaymentList(body).collect(
                PaymentListCollector(
                    model = this@PaymentViewModel
                )
            )
        }
    }

    /**
     * Rebuilds the bill sections from a list response, then starts the history request that adds
     * the today section.
     */
    @SuppressLint("NewApi")
    internal suspend fun refinePaymentList(data: PaymentListResponse) {
        val paymentBillList: ArrayList<PayBillHeaderData?> = arrayListOf()
        // Clears observers first so the screen drops the old sections while the new list is built.
        paymentBills.postValue(null)
        // The pending section is always added, even when it has no rows, because pendingPayments
        // never returns null.
        paymentBillList.add(pendingPayments(data.paymentData))
        val unpaid = overduePayments(data.paymentData)
        if (unpaid != null) {
            paymentBillList.add(unpaid)
        }
        // Passes false so the history result is treated as part of this bill list and not the
        // history page.
        getPaymentHistory(false)
        paymentBills.postValue(paymentBillList)
    }

    private suspend fun pendingPayments(paymentData: PaymentData?): PayBillHeaderData {
        val title = context.getString(R.string.payment_title_bill_pending)
        val innerPayBillList: ArrayList<PayBillInnerData> = arrayListOf()
        if (!paymentData?.allAmount.isNullOrEmpty() && !paymentData?.netAmount.isNullOrEmpty()) {
            innerPayBillList.add(
                PayBillInnerData(
                    performDate = paymentData?.performDate ?: "",
                    netAmount = paymentData?.netAmount?.toDouble() ?: 0.0,
                    totalAmount = paymentData?.allAmount?.toDouble() ?: 0.0,
                    paymentDetailMessage = paymentData?.paymentDetailMessage ?: ""
                )
            )
        }
        // The header carries paymentData so the pending section can lead to that bill's detail.
        return PayBillHeaderData().also {
            it.title = title
            it.list = innerPayBillList
            it.type = PaymentConstant.PAYMENT_TYPE_PENDING
            it.paymentData = paymentData
        }
    }

    /**
     * Turns each unpaid entry into a row whose net and total both equal its totalAmount; entries
     * "150.00" and null give rows of 150.0 and 0.0.
     */
    private suspend fun overduePayments(paymentData: PaymentData?): PayBillHeaderData? {
        val title = context.getString(R.string.payment_title_bill_overdue)
        val innerPayBillList: ArrayList<PayBillInnerData> = arrayListOf()
        paymentData?.unpaidList?.forEach { unpaid ->
            val amount = unpaid.totalAmount?.toDouble() ?: 0.0
            innerPayBillList.add(
                PayBillInnerData(
                    performDate = unpaid.performDate ?: "",
                    netAmount = amount,
                    totalAmount = amount,
                    unpaidListMessage = paymentData.unpaidListMessage ?: ""
                )
            )
        }
        // Returns null for no unpaid entries so refinePaymentList can leave the overdue section
        // out.
        return if (innerPayBillList.size > 0) {
            PayBillHeaderData().also {
                it.title = title
                it.list = innerPayBillList
                it.type = PaymentConstant.PAYMENT_TYPE_OVERDUE
            }
        } else {
            null
        }
    }

    /**
     * Keeps entries whose paidDatetime contains today's dd/MM/yyyy string from Utils.todayTH; a
     * substring match lets a value with a trailing time still count.
     */
    internal suspend fun getToday(paymentHistoryList: List<PaymentHistoryList>?): List<PaymentHistoryList> {
        return if(paymentHistoryList.isNullOrEmpty()){
            emptyList<PaymentHistoryList>()
        } else {
            val todayDate = Utils.todayTH("dd/MM/yyyy")
            paymentHistoryList.let { paymentHistory ->
                paymentHistory.filter {
                    // Entries with no paid time are dropped before the date test.
                    !it.paidDatetime.isNullOrEmpty()
                }
            }.filter {
                it.paidDatetime?.contains(todayDate) ?: false
            }
        }
    }

    /**
     * Appends a today section to the list paymentBills currently holds; nothing happens when no
     * list has been posted yet or the history is null.
     */
    internal suspend fun refineToday(todayList: List<PaymentHistoryList>, paymentHistoryList: List<PaymentHistoryList>?) {
        var paymentBillList = paymentBills.value
        if(paymentBillList != null && paymentHistoryList != null) {
            val todayInnerList = arrayListOf<PayBillInnerData>()
            val title = context.getString(R.string.payment_title_bill_today_history)
            // Flattens every inner history item of today's entries into its own row, each tagged
            // with its parent's paid time.
            todayList.forEach { list ->
                list.innerPaymentHistoryList?.forEach { inner ->
                    todayInnerList.add(
                        PayBillInnerData(
                            today = inner,
                            performDate = list.paidDatetime ?: ""
                        )
                    )
                }
            }
            // Added even when todayInnerList is empty, so the section appears whenever this runs.
            val todayPayBillHeader = PayBillHeaderData().also {
                it.title = title
                it.list = todayInnerList
                it.type = PaymentConstant.PAYMENT_TYPE_TODAY_HISTORY
            }
            // removeIf needs API 24; the list is edited in place and then posted again.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // drop the previous today section before adding the new one
                paymentBillList.removeIf { it?.type == PaymentConstant.PAYMENT_TYPE_TODAY_HISTORY }
            }
            paymentBillList.add(todayPayBillHeader)
            paymentBills.postValue(paymentBillList)
        }
    }

    /**
     * Defaults to the history page; refinePaymentList passes false to mark a bill-list refresh.
     */
    fun getPaymentHistory(fromPageHistory: Boolean = true) {
        val body = BodyGetPaymentHistory().also {
            it.hospitalNumber = StoreData.getHnNo(context)
            // notificationId is read at call time, so it must be set before the request.
            it.notificationID = notificationId
        }
        loading.postValue(true)
        viewModelScope.launch {
            PaymentRepository(context).getPaymentHistory(body).collect(PaymentHistoryCollector(this@PaymentViewModel, fromPageHistory))
        }
    }

    /**
     * Posts the history without today's entries, which the today section already shows.
     */
    internal fun removeHistoryToday(todayList: List<PaymentHistoryList>, paymentHistoryList: ArrayList<PaymentHistoryList>?) {
        if (todayList.isNotEmpty()) {
            // Copies the list so removing entries leaves the caller's list as it was; removeAll
            // matches by equals.
            val newHistory = paymentHistoryList?.let { ArrayList(it) }
            newHistory?.removeAll(todayList)
            paymentHistory.postValue(newHistory)
        } else {
            // With nothing from today the original list, even null, is posted as is.
            paymentHistory.postValue(paymentHistoryList)
        }
    }

    /**
     * Reached only through validateGetDeepLink, which makes sure the bill has a deep link and the
     * GGO flow.
     */
    private fun getDeepLink(paymentData: PaymentData) {
        val body = DeepLinkRequest().also {
            it.referenceId = paymentData.reference
            it.provider = paymentData.provider
            it.logPaymentId = paymentData.id
            it.hnNo = StoreData.getHnNo(context)
        }
        loading.postValue(true)
        viewModelScope.launch {
            PaymentRepository(context).getDeepLink(body).collect(
                DeepLinkCollector(
                    viewModel = this@PaymentViewModel
                )
            )
        }
    }

    /**
     * A null reference is sent as "" instead of being left out.
     */
    fun checkPaymentState(referenceId: String? = null) {
        val body = PaymentStateRequest().also {
            it.referenceId = referenceId ?: ""
            it.hnNo = StoreData.getHnNo(context)
        }
        loading.postValue(true)
        viewModelScope.launch {
            PaymentRepository(context).checkPaymentState(body).collect(PaymentStateCollector(this@PaymentViewModel))
        }
    }

    /**
     * Allows payment only when both payBySCB and closeShift are true; otherwise it carries the
     * server message or a fixed Thai fallback.
     */
    fun validatePaymentConfig(): PaymentConfigValidate {
        val config = paymentConfig.value
        return config?.run {
            if (this.payBySCB && this.closeShift) {
                PaymentConfigValidate().also {
                    it.isAllow = true
                }
            } else {
                PaymentConfigValidate().also {
                    it.message = this.message ?: "ไม่สามารถเข้าถึง Application ได้ กรุณาตรวจสอบการเชื่อมต่อเครือข่ายและลองอีกครั้ง"
                }
            }
        } ?: PaymentConfigValidate()
    }

    fun getPaymentConfig() {
        // The clear makes validatePaymentConfig see no config until the new response arrives.
        paymentConfig.postValue(null) //Clear old data
        loading.postValue(true)
        viewModelScope.launch {
            PaymentRepository(context).getPaymentConfig().collect(
                PaymentConfigCollector(
                    viewModel = this@PaymentViewModel
                )
            )
        }
    }

    fun setPaymentStateData(data : PaymentStateData?){
        paymentStateData.postValue(data)
    }

    /**
     * Same state request as checkPaymentState, but the bill is handed to
     * RecheckPaymentStateCollector so the result can be tied to it.
     */
    fun reCheckPaymentState(paymentData: PaymentData?) {
        val body = PaymentStateRequest().also {
            it.referenceId = paymentData?.reference ?: ""
            it.hnNo = StoreData.getHnNo(context)
        }
        loading.postValue(true)
        viewModelScope.launch {
            PaymentRepository(context).checkPaymentState(body).collect(RecheckPaymentStateCollector(this@PaymentViewModel, paymentData))
        }
    }

    /**
     * Sends the receipt flag and email for the bill's payment log id.
     */
    fun getEReceipt(paymentData: PaymentData?, eReceipt: Boolean, email: String ) {
        loading.postValue(true)
        val body = BodyEReceipt().also {
            it.logPaymentId = paymentData?.id
            it.requestReceiptFlag = eReceipt
            it.email = email
        }
        viewModelScope.launch {
            PaymentRepository(context).getEReceipt(body).collect(
                EReceiptCollector(
                    viewModel = this@PaymentViewModel,
                    paymentData = paymentData
                )
            )
        }
    }

    /**
     * Chooses the next step from the last checked state: Pending goes to verify, Active reopens
     * the saved deep link, any other state tries a new deep link.
     */
    internal fun validatePaymentState(paymentData: PaymentData?) {
        val stateData = paymentStateData.value
        if(paymentData != null && stateData != null) {
            when(ViewUtils.toTransactionState(stateData.statusCode)){
                SearchTransactionState.Pending -> {
                    getPaymentVerify(paymentData)
                }
                SearchTransactionState.Active -> {
                    // Loading is cleared here because no further request follows the Active
                    // branch.
                    deepLinkUrl.postValue(stateData.callBackDeepLink )
                    loading.postValue(false)
                }
                else -> {
                    validateGetDeepLink(paymentData)
                }
            }
        } else if(stateData == null && paymentData != null){
            validateGetDeepLink(paymentData)
        } else {
            // Reached when paymentData is null, so verify is sent with a null log id.
            getPaymentVerify(paymentData)
        }
    }

    /**
     * Only a bill that has isDeepLink set in the GGO flow gets a deep link; every other bill is
     * verified.
     */
    private fun validateGetDeepLink(paymentData: PaymentData) {
        if(paymentData.isDeepLink && tempPaymentFlowType == "GGO") {
            getDeepLink(paymentData)
        } else {
            getPaymentVerify(paymentData)
        }
    }


    /**
     * Verifies the payment log id; PaymentVerifyCollector receives the bill with the result.
     */
    internal fun getPaymentVerify(paymentData: PaymentData?) {
        val body  = BodyGetPaymentVerify().also {
            it.logPaymentID = paymentData?.id
        }
        loading.postValue(true)
        viewModelScope.launch {
            PaymentRepository(context).getPaymentVerify(body).collect(
                PaymentVerifyCollector(
                    model = this@PaymentViewModel,
                    paymentData = paymentData
                )
            )
        }
    }
    /**
     * For the "0thb" payment type the payment is recorded directly with blank card details; for
     * any other type the method screen opens with the verify results.
     */
    internal fun validateVerifyPayment(paymentData: PaymentData?, verifyResults: VerifyResults?) {
        val isFreeThb = tempPaymentType == "0thb"
        if(isFreeThb){//isFree
            val paymentBody = BodySetPayment().also {
                it.hospitalNumber = StoreData.getHnNo(context)
                it.language = "TH"
                it.name = StoreData.getFullName(context)
                it.reference = paymentData?.reference
                it.reference2 = paymentData?.reference2
                // Amounts go in hundredths, rounded: "123.456" gives 12345.6, then 12346; a null
                // amount gives 0.
                it.amount = paymentData?.allAmount?.toDouble()?.times(100)?.roundToInt() ?: 0
                it.netAmount = paymentData?.netAmount?.toDouble()?.times(100)?.roundToInt() ?: 0
                it.paymentMethod = ""
                // No card is used for this payment, so every credit field is blank and the card
                // holder name is null.
                it.receive = BodySetPayment.Receive().also { receive->
                    receive.credit = BodySetPayment.Receive.Credit().also { credit ->
                        credit.number = ""
                        credit.reference = ""
                        credit.cardHolderName = null
                        credit.cardType = ""
                        credit.applicationLabel = ""
                        credit.traceNo = ""
                        credit.transDate = ""
                        credit.approvalCode = ""
                    }
                }
            }
            setPayment(paymentBody)
        } else {
            // Loading is cleared since navigation, not a request, follows.
            loading.postValue(false)
            paymentNavigate.postValue(
                PaymentNavigate.ToMethod(
                    verifyData = verifyResults
                )
            )
        }
    }


    /**
     * Takes the same QR body as getPaymentQR but calls the SCB Easy endpoint with its own
     * collector.
     */
    fun getPaymentQRForSCBEasy(logPaymentID: String?) {
        val body = BodyGetPaymentQR().also {
            it.logPaymentID = logPaymentID
        }
        loading.postValue(true)
        viewModelScope.launch {
            PaymentRepository(context).getPaymentQRForSCBEasy(body).collect(
                SCBEasyPaymentQRCollector(
                    model = this@PaymentViewModel
                )
            )
        }
    }

    /**
     * Used both for the "0thb" case in validateVerifyPayment and for bodies built by callers.
     */
    fun setPayment(request : BodySetPayment) {
        loading.postValue(true)
        viewModelScope.launch {
            PaymentRepository(context).setPayment(request).collect(
                SetPaymentCollector(
                    viewModel = this@PaymentViewModel
                )
            )
        }
    }
    /**
     * Fetches the payment methods with no request body.
     */
    fun getPaymentMethod() {
        loading.postValue(true)
        viewModelScope.launch {
            PaymentRepository(context).getPaymentMethod().collect(
                PaymentMethodCollector(
                    model = this@PaymentViewModel
                )
            )
        }
    }
    /**
     * The date is passed as given; its format is left to the caller.
     */
    fun getPaymentUnpaidDetail(date: String) {
        val body = BodyGetUnPaidDetail().also {
            it.hnNo = StoreData.getHnNo(context)
            it.performDate = date
        }
        loading.postValue(true)
        viewModelScope.launch {
            PaymentRepository(context).getPaymentUnpaidDetail(body).collect(
                PaymentUnpaidDetailCollector(
                    model = this@PaymentViewModel
                )
            )
        }
    }

    /**
     * Fetches the last email on record for the stored HN number.
     */
    fun getLastEmail() {
        val body = BodyGetByHN().also {
            it.hospitalNumber = StoreData.getHnNo(context)
        }
        loading.postValue(true)
        viewModelScope.launch {
            PaymentRepository(context).getLastEmail(body).collect(
                LastEmailCollector(
                    viewModel = this@PaymentViewModel
                )
            )
        }
    }

    /**
     * Sends the HN number with the log id and reference, either of which may be null.
     */
    fun recheckInvoice(logPaymentId: String?, referenceId: String?) {
        val body  = RecheckInvoiceRequest().also {
            it.hnNo = StoreData.getHnNo(context)
            it.logPaymentId = logPaymentId
            it.referenceId = referenceId
        }
        loading.postValue(true)
        viewModelScope.launch {
            PaymentRepository(context).recheckInvoice(body).collect(
                RecheckInvoiceCollector(
                    model = this@PaymentViewModel
                )
            )
        }
    }
    //callback
    internal fun onError(message: String?, statusCode: Int) {
        // Logs the failure and posts a local error; a null message becomes "".
        GAnalytic(context).sendAnalyticWithUserId(VIEW_NAME, "021", "Status|Fail")
        error.postValue(ErrorResponse(statusCode, message ?: ""))
        loading.postValue(false)
    }

    /**
     * Same logging as onError, but posts to errorToHome for failures that should send the user
     * home.
     */
    internal fun onErrorToHome(message: String?, statusCode: Int) {
        GAnalytic(context).sendAnalyticWithUserId(VIEW_NAME, "021", "Status|Fail")
        errorToHome.postValue(ErrorResponse(statusCode, message ?: ""))
        loading.postValue(false)
    }

    /**
     * Sends no analytics event, unlike the other two error callbacks.
     */
    internal fun onErrorNetwork(message: String?, statusCode: Int) {
        errorNetwork.postValue(ErrorResponse(statusCode, message ?: ""))
        loading.postValue(false)
    }

    /**
     * Sent with every history request; remains 0 until something sets it.
     */
    var notificationId = 0
}
