/*
 * Drives the payment tab under Robolectric against the backend in AppRun, resetting the bill
 * fixtures before each test and then walking the screens as a patient would. Each step taps a
 * view, list row or dialog label, then picks up the activity that tap started with next(). Replies
 * arrive asynchronously, so the helpers poll with AppRun.waitFor on screen text, shown views or
 * the backend's request log instead of assuming timing. Bill states held in PaymentEndpoints are
 * read and set directly. Gateway and bank pages are fetched over HTTP from the backend so their
 * links can be followed. Config requests are counted before a tap so configLoaded waits for the
 * request that tap causes.
 */
package com.alrino.sirirajconnect.features.payment

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebView
import androidx.test.platform.app.InstrumentationRegistry
import com.alrino.sirirajconnect.AppRun
import com.alrino.sirirajconnect.R
import com.alrino.sirirajconnect.features.NewHomeActivity
import com.alrino.sirirajconnect.features.Patient
import com.alrino.sirirajconnect.features.payment.paybill.paymethod.PayMethodActivity
import com.alrino.sirirajconnect.features.payment.paybill.paymethod.payconfirm.PayConfirmActivity
import com.alrino.sirirajconnect.features.payment.paybill.paymethod.paygateway.PaymentGatewayActivity
import com.alrino.sirirajconnect.features.payment.paybill.paymethod.paygateway.PaymentGatewayStatusActivity
import com.alrino.sirirajconnect.features.payment.paybill.paymethod.payqr.PaymentQRActivity
import com.alrino.sirirajconnect.features.payment.paybill.payslip.PaymentDetailActivity
import com.alrino.sirirajconnect.features.payment.payhistory.payreceipt.PayReceiptActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.backend.PaymentEndpoints
import java.net.URL

/** Bills, paying them (QR, card gateway page, banking app, zero baht) and the history, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class PaymentTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val backend get() = AppRun.backend
    /**
     * A getter, so each use reads the current backend state, including the one freshBills has just
     * reset.
     */
    private val bills get() = PaymentEndpoints.of(backend.state())

    /**
     * Runs before every test, so states a test changes (pending, paid, the terminated list) never
     * reach the next one.
     */
    @Before fun freshBills() { PaymentEndpoints.reset(backend.state()) }

    private fun paymentTab(hn: String): NewHomeActivity {
        // nextStartedActivity removes one queued intent per call, so the loop empties the queue;
        // otherwise next() could return a screen from an earlier test.
        while (shadowOf(app).nextStartedActivity != null) Unit // screens the last run left queued
        val home = Patient.home(hn)
        home.forceToTab("PAYMENT_PAGE")
        // Lets the tab switch and its loading run before callers look at the screen.
        AppRun.idle()
        return home
    }

    /**
     * Passes only when every given text is in the screen dump, polling for up to 20 s; the
     * description names the texts and activity for the failure message.
     */
    private fun see(a: Activity, vararg texts: String) =
        AppRun.waitFor("${texts.toList()} on ${a.javaClass.simpleName}", 20000) { texts.all { AppRun.screen(a).contains(it) } }

    private fun tapId(a: Activity, id: Int) {
        // Waits until the view exists and is shown; a null or hidden view would make the click
        // below fail or do nothing.
        AppRun.waitFor("view $id on ${a.javaClass.simpleName}", 20000) { a.findViewById<View>(id)?.isShown == true }
        a.findViewById<View>(id).performClick()
        AppRun.idle()
    }

    private fun tapDialog(text: String) {
        // Depth-first search for the first TextView whose text equals the label exactly, returning
        // null when the tree has none.
        fun find(v: View): View? = if (v is android.widget.TextView && v.text.toString() == text) v
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        AppRun.waitFor("\"$text\" on a dialog") { AppRun.latestDialog()?.window?.decorView?.let { find(it) } != null }
        var v = find(AppRun.latestDialog()!!.window!!.decorView)
        // The click listener is often on a container rather than the label, so this walks up to
        // the nearest ancestor that has one; v!! fails if none does.
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        v!!.performClick()
        AppRun.idle()
    }

    /** Taps the view [id] of the list row that shows [text]. */
    private fun tapItem(a: Activity, text: String, id: Int) {
        // Same exact-text search, but over the activity's whole window and without waiting, so the
        // text must already be shown.
        fun find(v: View): View? = if (v is android.widget.TextView && v.text.toString() == text) v
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        var row = find(a.window.decorView)!!
        // Climbs from the label until an ancestor contains the view [id]; that ancestor is the
        // row. The cast throws if the climb passes the root without a match.
        while (row.findViewById<View>(id) == null) row = row.parent as View
        row.findViewById<View>(id).performClick()
        AppRun.idle()
    }

    private fun historyTab(home: NewHomeActivity) {
        // Tab index 1 is the history list, as the history tests rely on.
        home.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tlLayout).getTabAt(1)!!.select()
        AppRun.idle()
    }

    /**
     * Counts exact matches of this request line in the backend's log.
     */
    private fun configCount() = backend.requests().count { it == "GET getpayment/config" }
    private fun configLoaded(before: Int) {
        // [before] is the count taken before the action, so this waits for the request that action
        // sent, not an older one; the short idle then lets the answer reach the screen.
        AppRun.waitFor("the payment config") { configCount() > before }
        AppRun.idle(300)
    }

    /**
     * Reified, so callers write next<PaymentDetailActivity>() and get the cast result; the class's
     * simple name labels the wait.
     */
    private inline fun <reified T : Activity> next(): T = AppRun.next(T::class.java.simpleName) as T

    /** The payment tab's bill to pay -> its detail -> pay -> the confirm screen, receipt not wanted. */
    private fun toConfirm(hn: String): PayConfirmActivity {
        val home = paymentTab(hn)
        see(home, app.getString(R.string.payment_title_bill_pending))
        // The detail screen asks for the config once and the confirm screen once more, hence
        // configs and then configs + 1 below.
        val configs = configCount()
        tapId(home, R.id.btnPayment)
        val detail = next<PaymentDetailActivity>()
        configLoaded(configs)
        // HN 87654321 holds the zero-baht bill, whose detail screen offers "Confirm treatment"
        // rather than "Pay now".
        Patient.tap(detail, if (hn == "87654321") "Confirm treatment" else "Pay now")
        val confirm = next<PayConfirmActivity>()
        configLoaded(configs + 1)
        tapId(confirm, R.id.linNotRequire)
        return confirm
    }

    private fun toMethods(hn: String): PayMethodActivity {
        val confirm = toConfirm(hn)
        tapId(confirm, R.id.btnConfirm)
        val methods = next<PayMethodActivity>()
        // All three method labels must show before the list is used.
        see(methods, "QR พร้อมเพย์", "บัตรเครดิต/เดบิต", "แอปธนาคาร")
        return methods
    }

    /**
     * Reads the whole response body as text, blocking the test thread.
     */
    private fun get(url: String) = URL(url).readText()
    /**
     * Returns the href of the element with the given id; the attributes must appear as id then
     * href. For example, id="approve" href="X" gives X. The !! fails the test when no such element
     * exists.
     */
    private fun link(html: String, id: String) = Regex("id=\"$id\" href=\"([^\"]+)\"").find(html)!!.groupValues[1]

    // E1
    @Test
    fun billsToPayAndOverdueOnesAreListed() {
        val home = paymentTab("12345678")
        see(home, "Bills to pay", "15/12/2026 09:30", "1,500.00", "Overdue bills", "300.00")
        // The state check is expected to send an empty reference_id.
        assertTrue(backend.lastBody("POST payment/checkPaymentState")!!.contains("\"reference_id\":\"\""))
    }

    // E2 and the config that forbids paying
    @Test
    fun billDetailThenConfirmLeadsToTheMethodsOnlyWhenPayingIsOpen() {
        // With this flag off, the backend's config closes paying.
        bills.payBySCB = false
        val home = paymentTab("12345678")
        see(home, "Bills to pay")
        tapId(home, R.id.btnPayment)
        val closed = next<PaymentDetailActivity>()
        see(closed, "INV2026120001", "1,250.00")
        // No config request has been counted yet in this test, so the first one is awaited.
        configLoaded(0)
        Patient.tap(closed, "Pay now")
        see(closed, "ขณะนี้อยู่ในช่วงปิดระบบชำระเงิน")
        // The closed-period message must appear and no screen may start.
        assertEquals(null, shadowOf(app).peekNextStartedActivity())
        // Dismissed so later taps reach the detail screen rather than the alert.
        AppRun.latestDialog()!!.dismiss()
        bills.payBySCB = true
        // The patient leaves the bill and comes back to it: the config is asked again.
        InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(closed); callActivityOnResume(closed) }
        configLoaded(1)
        // The answer reaches the screen a moment after the stand-in counts the request.
        AppRun.waitFor("paying to open") { AppRun.latestDialog()?.dismiss(); Patient.tap(closed, "Pay now"); shadowOf(app).peekNextStartedActivity() != null }
        val confirm = next<PayConfirmActivity>()
        // The confirm screen's own config request is the third.
        configLoaded(2)
        tapId(confirm, R.id.linNotRequire)
        tapId(confirm, R.id.btnConfirm)
        val methods = next<PayMethodActivity>()
        see(methods, "QR พร้อมเพย์", "บัตรเครดิต/เดบิต", "แอปธนาคาร")
        assertTrue(backend.requests().containsAll(listOf("POST payment/email", "POST payment/eReceipt", "POST payment/verify")))
        // The receipt was declined with linNotRequire in the shared toConfirm flow as well, so the
        // eReceipt call carries false.
        assertTrue(backend.lastBody("POST payment/eReceipt")!!.contains("\"request_receipt_flag\":false"))
        methods.finish()
    }

    // E6
    @Test
    fun zeroBahtBillIsConfirmedWithoutAMethod() {
        val confirm = toConfirm("87654321")
        // With nothing to pay, confirming goes straight to the status screen with no method list.
        tapId(confirm, R.id.btnConfirm)
        val status = next<PaymentGatewayStatusActivity>()
        see(status, app.getString(R.string.payment_status_success))
        assertEquals("paid", bills.byRef("INV2026120002").state)
        tapId(status, R.id.btnOk)
        // OK on the status screen leads to a recheck for further invoices, then back to home.
        AppRun.waitFor("the invoice recheck") { backend.requests().contains("POST payment/recheckAdditionalInvoice") }
        assertEquals(NewHomeActivity::class.java, next<NewHomeActivity>().javaClass)
    }

    // E7: continue, then cancel
    @Test
    fun pendingTransactionIsContinuedOrCancelled() {
        // Set before the tab opens, so home starts the continue-or-cancel screen.
        bills.byRef("INV2026120001").state = "pending"
        val home = paymentTab("12345678")
        val resume = next<PaymentConfirmTerminateActivity>()
        see(resume, "INV2026120001")
        tapId(resume, R.id.btnContinue)
        // Continue opens the bill detail; closing it returns to the same screen for the second
        // branch.
        next<PaymentDetailActivity>().finish()
        tapId(resume, R.id.btnStartOver)
        // Starting over asks for confirmation in a dialog; "ใช่" confirms it.
        tapDialog("ใช่")
        AppRun.waitFor("the terminate") { bills.byRef("INV2026120001").state == "unpaid" }
        // Exactly one terminate call is recorded, so the bill was not released twice.
        assertEquals(1, bills.terminated.size)
        assertEquals(NewHomeActivity::class.java, next<NewHomeActivity>().javaClass)
        home.finish()
    }

    // E8
    @Test
    fun historyListsPaidBillsAndOpensAReceipt() {
        val home = paymentTab("12345678")
        see(home, "Bills to pay")
        historyTab(home)
        see(home, "RC2569100051", "480.00")
        // cvHistory is the clickable card of the row that shows this receipt number.
        tapItem(home, "RC2569100051", R.id.cvHistory)
        val receipt = next<PayReceiptActivity>()
        // The receipt screen fetches its image and posts viewreceipt; both show in the request
        // log.
        AppRun.waitFor("the receipt images") { backend.requests().contains("GET /static/img/receipt_4801_2.png") }
        AppRun.waitFor("viewreceipt") { backend.requests().contains("POST payment/viewreceipt") }
        receipt.finish()
    }

    @Test
    fun emptyHistorySaysSo() {
        val home = paymentTab("11223344")
        see(home, "Bills to pay")
        historyTab(home)
        AppRun.waitFor("the empty history") { backend.requests().count { it == "POST payment/getPaymentHistory" } >= 2 }
        // HN 11223344's history is empty, so the no-data text must show.
        AppRun.waitFor("the no-data text") { home.findViewById<View>(R.id.tvNoData)?.isShown == true }
    }

    @Test
    fun qrPaymentIsPaidByTheBankThatScansIt() {
        val methods = toMethods("12345678")
        Patient.tap(methods, "QR พร้อมเพย์")
        val qr = next<PaymentQRActivity>()
        // The QR screen has loaded its image and, in doing so, has put the bill into pending.
        AppRun.waitFor("the QR image") { backend.requests().contains("GET /static/img/qr_INV2026120001.png") }
        assertEquals("pending", bills.byRef("INV2026120001").state)
        get(backend.baseUrl() + "bank/pay/INV2026120001")
        // Fetching the bank's pay URL marks the bill paid on the backend.
        assertEquals("paid", bills.byRef("INV2026120001").state)
        qr.finish()
        // A fresh payment home reloads the bills, so the newly paid one shows under "Paid today".
        val list = AppRun.start(NewHomeActivity.createIntentForPayment(app))
        see(list, "Paid today", "1,250.00")
    }

    // E4: declined, then approved
    @Test
    fun cardPaymentThroughTheGatewayPageDeclinedThenApproved() {
        val methods = toMethods("12345678")
        // Both results run on the same method list, decline first, so the second pass starts from
        // a released bill.
        for (result in listOf("decline", "approve")) {
            AppRun.idle(1100) // the method list ignores a second tap within a second
            Patient.tap(methods, "บัตรเครดิต/เดบิต")
            val gateway = next<PaymentGatewayActivity>()
            val web = gateway.findViewById<WebView>(R.id.webview)
            // The shadow WebView only records URLs, so the page is fetched below and its links are
            // followed over HTTP.
            AppRun.waitFor("the gateway page") { shadowOf(web).lastLoadedUrl?.contains("gateway/page/") == true }
            val page = get(shadowOf(web).lastLoadedUrl)
            // Follows the decline or approve link, then takes the first url= value up to a quote
            // in that response as the back URL.
            val back = Regex("url=([^\"]+)\"").find(get(link(page, result)))!!.groupValues[1]
            // The WebView follows the gateway's redirect to the back URL, then to the result URL the app asks for.
            shadowOf(web).webViewClient.onPageFinished(web, back)
            AppRun.waitFor("the result URL") { shadowOf(web).lastLoadedUrl.contains("response=") }
            // The result URL must also be reported as finished, since the app reads response= from
            // it.
            shadowOf(web).webViewClient.onPageFinished(web, shadowOf(web).lastLoadedUrl)
            AppRun.idle()
            if (result == "decline") {
                // A decline releases the bill back to unpaid before the alert is shown.
                AppRun.waitFor("the unlock") { bills.byRef("INV2026120001").state == "unpaid" }
                see(gateway, "บัตรถูกปฏิเสธ")
                AppRun.idle()
                // The unlock's progress dialog (the HUD, a plain Dialog) is gone under the alert.
                assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing && it.javaClass == Dialog::class.java })
                // "ตกลง" closes the decline alert and leads to the failed status.
                tapDialog("ตกลง")
                val status = next<PaymentGatewayStatusActivity>()
                see(status, app.getString(R.string.payment_status_fail))
                status.finish()
            } else {
                val status = next<PaymentGatewayStatusActivity>()
                see(status, app.getString(R.string.payment_status_success))
                assertEquals("paid", bills.byRef("INV2026120001").state)
                tapId(status, R.id.btnOk)
                // OK after success is expected to show the further-bills note.
                see(status, "ท่านยังมีรายการค้างชำระเพิ่มเติม")
            }
        }
    }

    // E4: the card page left without paying; UnLockPaymentWorker releases the bill
    @Test
    fun cardPageLeftWithoutPayingReleasesTheBill() {
        val methods = toMethods("12345678")
        Patient.tap(methods, "บัตรเครดิต/เดบิต")
        val gateway = next<PaymentGatewayActivity>()
        val web = gateway.findViewById<WebView>(R.id.webview)
        AppRun.waitFor("the gateway page") { shadowOf(web).lastLoadedUrl?.contains("gateway/page/") == true }
        // Opening the gateway page has put the bill into pending.
        assertEquals("pending", bills.byRef("INV2026120001").state)
        // The gateway's reference date is the bill's (12/15/2026 09:30:00 AM), not the time of paying.
        assertTrue(backend.lastBody("POST v.2/payment/getPaymentGatewayURL")!!.contains("\"refDate\":\"20261215093000\""))
        // Reaching gateway/back with no result means the patient left the page.
        shadowOf(web).webViewClient.onPageFinished(web, AppRun.backend.baseUrl() + "gateway/back")
        // The app then asks for the result URL with response=canceled.
        AppRun.waitFor("the result URL") { shadowOf(web).lastLoadedUrl.contains("response=canceled") }
        shadowOf(web).webViewClient.onPageFinished(web, shadowOf(web).lastLoadedUrl)
        AppRun.waitFor("the unlock") { bills.byRef("INV2026120001").state == "unpaid" }
        // After the unlock the gateway screen closes itself.
        assertTrue(gateway.isFinishing)
    }

    // E5
    @Test
    fun bankingAppRoundTrip() {
        val confirm = toConfirm("11223344")
        tapId(confirm, R.id.btnConfirm)
        // Waits for the banking app's intent to be queued, then removes it from the queue.
        val bank = shadowOf(app).let { s -> AppRun.waitFor("the banking app") { s.peekNextStartedActivity() != null }; s.nextStartedActivity }
        assertEquals("scbeasy", bank.data!!.scheme)
        // While the patient is in the banking app, the bill is held as active.
        assertEquals("active", bills.byRef("INV2026120003").state)
        // The bank pays, then sends the payer back through the app link.
        val back = link(get(Uri.parse(bank.dataString).getQueryParameter("pay")!!), "return")
        val ret = Intent(Intent.ACTION_VIEW, Uri.parse(back))
        // Resolves through the manifest's intent filters, proving the app link reaches the landing
        // page.
        val target = app.packageManager.resolveActivity(ret, 0)!!.activityInfo
        assertEquals(PaymentLandingPageActivity::class.java.name, target.name)
        // Started by explicit class, since resolution has already been checked.
        AppRun.start(ret.setClassName(app, target.name))
        // Pausing and resuming the confirm screen imitates the patient's return to it; the success
        // status follows.
        InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(confirm); callActivityOnResume(confirm) }
        AppRun.idle()
        val status = next<PaymentGatewayStatusActivity>()
        see(status, app.getString(R.string.payment_status_success))
        assertEquals("paid", bills.byRef("INV2026120003").state)
    }
}
