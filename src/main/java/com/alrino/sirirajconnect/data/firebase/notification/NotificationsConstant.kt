/*
 * Holds the string keys and values shared by the notification code: broadcast action names, intent
 * extra keys and default web view titles. Several constants share one string, so more than one
 * name can address the same extra. NotificationFirebaseService reads INTENT_NOTIFICATION,
 * INTENT_NOTIFICATION_TYPE, EXTRA_NOTIFICATION_DATA and EXTRA_IS_REQUIRE_LOGIN, and sends
 * BROADCAST_UNAUTHORIZED_NOTIFICATION.
 */
package com.alrino.sirirajconnect.data.firebase.notification

object NotificationsConstant {
    const val BROADCAST_NOTIFICATION = "BROADCAST_NOTIFICATION"
    const val BROADCAST_NOTIFICATION_EVENT_TYPE = "BROADCAST_NOTIFICATION_EVENT_TYPE"
    const val BROADCAST_NOTIFICATION_EVENT_MESSAGE = "BROADCAST_NOTIFICATION_EVENT_MESSAGE"
    const val BROADCAST_NOTIFICATION_TO_HOME = "BROADCAST_NOTIFICATION_TO_HOME"
    /**
     * This is the only constant here that is not a String.
     */
    const val BROADCAST_NOTIFICATION_DELAY: Long = 1500
    const val BROADCAST_MENU_PAGE = "BROADCAST_MENU_PAGE"
    const val BROADCAST_PAYMENT_TAB = "BROADCAST_PAYMENT_TAB"
    const val BROADCAST_MENU_PAGE_APPOINTMENT = "BROADCAST_MENU_PAGE_APPOINTMENT"
    const val BROADCAST_MENU_PAGE_PAYMENT = "BROADCAST_MENU_PAGE_PAYMENT"
    const val BROADCAST_UNAUTHORIZED_NOTIFICATION = "BROADCAST_UNAUTHORIZED_NOTIFICATION"

    const val INTENT_NOTIFICATION = "intentNotification"
    const val INTENT_NOTIFICATION_TYPE = "intentNotificationType"
    const val INTENT_NOTIFICATION_LOGIN = "intentNotificationLogin"
    const val INTENT_NOTIFICATION_REQUIRE_LOGIN = "intentNotificationRequireLogin"
    const val INTENT_NOTIFICATION_ACTION = "intentNotificationAction"

    const val EXTRA_NOTIFICATION_ID = "notificationId"
    const val EXTRA_NOTIFICATION_TYPE_CODE = "notificationTypeCode"
    /**
     * Same string as EXTRA_NOTIFICATION_TYPE_CODE, so putting either key into an intent overwrites
     * the other.
     */
    const val EXTRA_NOTIFICATION_TYPE = "notificationTypeCode"
    const val EXTRA_NOTIFICATION_ACTION_CODE = "notificationActionCode"
    /**
     * Same string as EXTRA_NOTIFICATION_ACTION_CODE, so both constants address one extra.
     */
    const val EXTRA_NOTIFICATION_ACTION = "notificationActionCode"
    const val EXTRA_NOTIFICATION_DATA = "notificationData"
    const val EXTRA_NOTIFICATION_GENERAL_DATA = "notificationGeneralData"
    const val EXTRA_NOTIFICATION_CREATE_DATE = "notificationCreateDate"
    /**
     * The key every notification intent carries the login requirement under; same key as
     * EXTRA_IS_REQUIRE_LOGIN, which NotificationFirebaseService reads.
     */
    const val EXTRA_NOTIFICATION_REQUIRE_LOGIN = "isRequireLogin"
    const val EXTRA_NOTIFICATION_IS_HISTORY = "notificationIsList"
    const val EXTRA_NOTIFICATION_READ_NOW = "readNow"
    const val EXTRA_NOTIFICATION_IS_READ = "isRead"

    const val EXTRA_FORCE_TO_HOME = "forceToHome"

    const val EXTRA_VN = "vn"
    const val EXTRA_USER_ID = "userId"
    const val EXTRA_OTHER_ACCOUNT = "otherAccount"
    const val EXTRA_REFERRAL_ID = "referralId"
    const val EXTRA_VERIFY_CODE = "verifyCode"
    /**
     * Same string as EXTRA_USER_ID, so EXTRA_HN_NO and EXTRA_USER_ID cannot hold different values
     * in one intent.
     */
    const val EXTRA_HN_NO = "userId"
    /**
     * Same string as EXTRA_NOTIFICATION_IS_READ, so both constants address one extra.
     */
    const val EXTRA_IS_READ = "isRead"
    const val EXTRA_PAYMENT_TAB = "paymentTab"
    const val EXTRA_IS_REQUIRE_LOGIN = "isRequireLogin"
    const val TITLE_DEFAULT_WEB_VIEW = "แจ้งเตือน"
    const val TITLE_DEFAULT_WEB_VIEW_PATIENT = "Alrino Connect"
}
