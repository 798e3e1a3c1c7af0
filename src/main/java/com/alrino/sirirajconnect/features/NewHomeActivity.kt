/*
 * Hosts the home screen: a bottom navigation menu above a fragment container. onCreate sets the
 * layout, requests the mobile config, subscribes to Firebase, builds the menu, observes the view
 * model, may show an unauthorized alert, and registers two local broadcast receivers, which
 * onDestroy unregisters. Menu clicks and forceToTab both end in replaceFragment, which swaps the
 * container content and sets the status bar colour. The companion builders store the extras that
 * onCreate, setNavMenu and forceToTab read back from the launching intent.
 */
package com.alrino.sirirajconnect.features

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.welnozo.hosplatform.extension.getEnumExtra
import com.welnozo.hosplatform.extension.putEnumExtra
import com.alrino.sirirajconnect.AuthorizedActivity
import com.alrino.sirirajconnect.MyApplication
import com.alrino.sirirajconnect.R
import com.alrino.sirirajconnect.common.FirebaseSubscribe
import com.alrino.sirirajconnect.data.firebase.notification.NotificationManagement
import com.alrino.sirirajconnect.data.model.MenuModel
import com.alrino.sirirajconnect.data.preference.StoreData
import com.alrino.sirirajconnect.databinding.ActivityNewHomeBinding
import com.alrino.sirirajconnect.features.appointment.AppointmentFragment
import com.alrino.sirirajconnect.features.appointment.AppointmentFragment.AppointmentListTab
import com.alrino.sirirajconnect.features.menu.HomeFragment
import com.alrino.sirirajconnect.features.menu.PaymentFragment
import com.alrino.sirirajconnect.util.ParcelableIntent
import com.alrino.sirirajconnect.util.ScbAlert
import com.alrino.sirirajconnect.util.ViewUtils
import com.alrino.sirirajconnect.view.menu.NavMenuCallback
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NewHomeActivity : AuthorizedActivity() {
    /**
     * Picks the tab the menu opens on; NONE is what setNavMenu falls back to when the intent
     * carries no setting.
     */
    enum class HomeSetting {
        Home, Appointment, Payment, History, Me, NONE
    }

    /**
     * Inflated on first access, which is setContentView in onCreate; setNavMenu and forceToTab
     * then reuse the same views.
     */
    private val binding: ActivityNewHomeBinding by lazy {
        ActivityNewHomeBinding.inflate(layoutInflater)
    }

    private val viewModel: HomeViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        ViewUtils.applyScreenOnlyBottom(binding.main, this)

        // Only starts the request; results and failures come back through the LiveData observed in
        // attachObserver.
        viewModel.getMobileConfig()

        FirebaseSubscribe.fbSubscribe(this)

        setNavMenu()

        attachObserver()
        event()

        // The flag is set by createUnAuthorizeIntent; a missing or empty message extra falls back
        // to the string resource.
        if (intent.getBooleanExtra(EXTRA_DISPLAY_UN_AUTHORIZE_MESSAGE, false)) {
            val message = intent.getStringExtra("BROADCAST_NOTIFICATION_EVENT_MESSAGE")

            ScbAlert(this).alertWithMessageDialog(
                message.takeUnless { it.isNullOrEmpty() }
                    ?: getString(R.string.un_authorize_message)
            )
        }

        // Registered at the end of onCreate and kept until onDestroy, so broadcasts can arrive
        // while the activity is in the background.
        registerBroadcast()
    }

    /**
     * Acts only on the payment page action; any other BROADCAST_MENU_PAGE value is ignored.
     */
    private val broadcastHomeReceive: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent != null) {
                val action = intent.getStringExtra("BROADCAST_MENU_PAGE")

                if (action == "BROADCAST_MENU_PAGE_PAYMENT") {
                    // The coroutine is bound to this activity's lifecycle, so it is cancelled if
                    // the activity is destroyed during the delay.
                    lifecycleScope.launch {
                        NotificationManagement.bringAppToFront(
                            this@NewHomeActivity,
                            NewHomeActivity::class.java
                        )

                        // The tab switch runs 500 ms after bringAppToFront returns.
                        delay(500)

                        forceToTab("PAYMENT_PAGE")
                    }
                }
            }
        }
    }

    /**
     * Handles two event types: an in-place alert for an unauthorized notification, or a full
     * restart of the home screen with the unauthorized message.
     */
    private val notificationReceive: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent != null) {
                val eventType = intent.getStringExtra("BROADCAST_NOTIFICATION_EVENT_TYPE")
                if (eventType == "BROADCAST_UNAUTHORIZED_NOTIFICATION") {
                    val app = applicationContext as MyApplication
                    // The alert goes on the last tracked activity, which may not be this one; if
                    // the list is empty, nothing is shown.
                    val activity = app.currentActivity.lastOrNull()
                    activity?.let {
                       show(it)
                    }
                } else if (eventType == "OPEN_NEW_ACTIVITY") {
                    // Copies the message across so the new instance's onCreate can show it.
                    val nIntent = createUnAuthorizeIntent(this@NewHomeActivity, true).apply {
                        this.putExtra(
                            "BROADCAST_NOTIFICATION_EVENT_MESSAGE",
                            intent.getStringExtra("BROADCAST_NOTIFICATION_EVENT_MESSAGE")
                        )
                    }
                    startActivity(nIntent)
                    // Closes this activity and those below it in the task, leaving only the
                    // freshly started home screen.
                    finishAffinity()
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // && binds tighter than ||, so this reduces to "not logged in, or not first login"; for
        // example, a logged-in user on first login skips the notification handling.
        if (!isLogin || isLogin && !StoreData.isFirstLogin(this@NewHomeActivity)) {
            val notiData = intent.getParcelableExtra<ParcelableIntent>(
                "intentNotification"
            )
            if (notiData != null) {
                Log.d("log-notification-home", "onStart")
                NotificationManagement.handelNotificationFromLogin(
                    this@NewHomeActivity,
                    notiData.intent,
                    intent
                )
                // onStart runs each time the activity becomes visible on the same intent, so the
                // extras are removed to keep one notification from being handled twice.
                intent.removeExtra("notificationData")
                intent.removeExtra(
                    "intentNotification"
                )
            }
        }
    }

    private fun registerBroadcast() {
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(broadcastHomeReceive, IntentFilter("BROADCAST_NOTIFICATION_TO_HOME"))
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(notificationReceive, IntentFilter("BROADCAST_NOTIFICATION"))
    }

    private fun event() {
    }

    private fun attachObserver() {
        viewModel.loading.observe(this) {
            if (it) {
                // Shows the HUD only if it is not already visible, so repeated true values do not
                // stack show calls.
                if (hud?.isShowing != true) {
                    hud?.show()
                }
            } else {
                hud?.dismiss()
            }
        }
        viewModel.errorNetwork.observe(this) {
            // Errors without a message are dropped silently.
            it.msg?.let { msg -> ScbAlert(this).alertWithMessageDialog(msg) }
        }
        viewModel.error.observe(this) {
            it.msg?.let { msg -> ScbAlert(this).alertWithMessageDialog(msg) }
        }
    }

    private fun setNavMenu() {
        val nvList = PageNavigation.getNavbarList(this)
        // A missing or unknown extra yields HomeSetting.NONE.
        val toPage = intent.getEnumExtra(
            EXTRA_HOME_SETTING,
            HomeSetting.entries.toTypedArray(),
            HomeSetting.NONE
        )

        Log.d("losadsdfsdfsdfsdf", "toPage " + toPage)

        binding.navMenu.setMenuItems(
            toPage,
            nvList,
            listener = object : NavMenuCallback {
                override fun onClick(item: MenuModel) {
                    // Items that map to a fragment replace the content in place; all others are
                    // handed to navigateMenu. Focus moves only when a fragment was actually
                    // produced.
                    if (PageNavigation.supportFragment(item)) {
                        val fragment = PageNavigation.getSupportFragment(
                            this@NewHomeActivity,
                            item
                        )
                        if (fragment != null) {
                            replaceFragment(fragment)
                            binding.navMenu.setFocus(item)
                        }
                    } else {
                        PageNavigation.navigateMenu(this@NewHomeActivity, item)
                    }

                }

                override fun forceTab(page: String) {
                    forceToTab(page)
                }
            })
    }

    /**
     * Sets the status bar colour only on SDK levels up to UPSIDE_DOWN_CAKE: payment background for
     * PaymentFragment, white for HomeFragment, and the primary colour otherwise.
     */
    private fun replaceFragment(fragment: Fragment) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            if (fragment is PaymentFragment)
                window.statusBarColor = ContextCompat.getColor(this, R.color.payment_bg)
            else if (fragment is HomeFragment) {
                window.statusBarColor = ContextCompat.getColor(this, R.color.white)
            } else
                window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimary)
        }
        val manager = supportFragmentManager
        manager.beginTransaction().apply {
            replace(R.id.contentContainer, fragment)
            // Allows the replacement even after instance state is saved, for example when
            // forceToTab runs from the broadcast coroutine; such a transaction may be lost if the
            // state is restored.
            this.commitAllowingStateLoss()
        }
    }

    /**
     * Does nothing until the nav menu has a non-empty item list; a page that resolves to no
     * fragment is also ignored.
     */
    fun forceToTab(page: String) {
        val menuList = binding.navMenu.menuList
        if (menuList != null && menuList.isNotEmpty()) {
            // The appointment tab opens on the list tab this intent asks for (createIntentForAppointment).
            val fragment = if (page == "APPOINTMENT_PAGE") AppointmentFragment.createFragment(
                appointmentListTab = intent.getEnumExtra(EXTRA_APPOINTMENT_LIST_TAB, AppointmentListTab.entries.toTypedArray(), AppointmentListTab.UpcomingAppointment)
            ) else PageNavigation.getFragmentByLink(page)
            if (fragment != null) {
                replaceFragment(fragment)
                // Focuses the first top-level item whose link equals the page; items with sub
                // menus are skipped. If nothing matches, the fragment still changes but focus
                // stays where it was.
                menuList.firstOrNull { it.links == page && it.isHaveSubMenu == false }?.also {
                    binding.navMenu.setFocus(it)
                }
            }

        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Pairs with registerBroadcast; the same LocalBroadcastManager instance is obtained for
        // this context.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastHomeReceive)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(notificationReceive)
    }

    /**
     * The dialog is built on the given context, while the text comes from this activity's
     * resources.
     */
    fun show(context: Context) {
        ScbAlert(context).alertWithMessageDialog(
           getString(R.string.nauthorized_notification_message),
        )
    }

    companion object {
        /**
         * Keys shared by the builders below and the readers in onCreate, setNavMenu and
         * forceToTab.
         */
        private const val EXTRA_HOME_SETTING = "homeSetting"
        private const val EXTRA_NEED_AUTO_SIGN_IN = "needAutoSignIn"
        private const val EXTRA_DISPLAY_UN_AUTHORIZE_MESSAGE = "displayUnAuthorizeMessage"
        private const val EXTRA_APPOINTMENT_LIST_TAB = "appointmentListTab"

        @JvmStatic
        fun createIntent(context: Context): Intent = createIntent(context, HomeSetting.NONE)

        @JvmStatic
        fun createIntent(
            context: Context,
            homeSetting: HomeSetting = HomeSetting.NONE,
        ): Intent = createIntent(context, homeSetting, false)

        /**
         * Every other builder in this companion funnels into this one, so new extras need to be
         * added only here.
         */
        @JvmStatic
        fun createIntent(
            context: Context,
            homeSetting: HomeSetting = HomeSetting.NONE,
            needAutoSignIn: Boolean = false,
            appointmentListTab: AppointmentListTab = AppointmentListTab.UpcomingAppointment,
            displayUnAuthorizeMessage: Boolean = false,
        ): Intent = Intent(context, NewHomeActivity::class.java).apply {
            putEnumExtra(EXTRA_HOME_SETTING, homeSetting)
            putExtra(EXTRA_NEED_AUTO_SIGN_IN, needAutoSignIn)
            putExtra(EXTRA_DISPLAY_UN_AUTHORIZE_MESSAGE, displayUnAuthorizeMessage)
            // Read back by forceToTab when it opens the appointment page, with UpcomingAppointment
            // as the default.
            putEnumExtra(EXTRA_APPOINTMENT_LIST_TAB, appointmentListTab)
        }

        @JvmStatic
        fun createIntent(
            context: Context,
            needAutoSignIn: Boolean = false,
        ): Intent = createIntent(context, HomeSetting.NONE, needAutoSignIn)

        /**
         * Opens on the Appointment tab and records which appointment list tab to show.
         */
        @JvmStatic
        fun createIntentForAppointment(
            context: Context,
            appointmentListTab: AppointmentListTab = AppointmentListTab.UpcomingAppointment
        ): Intent = createIntent(context, HomeSetting.Appointment, appointmentListTab = appointmentListTab)

        /**
         * Used by notificationReceive to restart the home screen with the unauthorized message
         * flag set.
         */
        @JvmStatic
        fun createUnAuthorizeIntent(
            context: Context,
            displayUnAuthorizeMessage: Boolean = false
        ): Intent = createIntent(context, displayUnAuthorizeMessage = displayUnAuthorizeMessage)

        fun createIntentForPayment(context: Context): Intent {
            return createIntent(context, HomeSetting.Payment)
        }
    }
}
