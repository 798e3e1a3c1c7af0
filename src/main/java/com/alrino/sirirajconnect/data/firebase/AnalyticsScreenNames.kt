/*
 * Fixed screen names for analytics. AnalyticsUtils sends each entry's value string as the screen
 * name, so changing a value changes what is reported for that screen, not just a label in code.
 * Each value starts with a section prefix followed by " - ", and the block comments group entries
 * by feature. The groups do not always match the prefixes: the queue entries sit under the journey
 * block, and ONLINE_SURVEY and the medical entries sit under the main menu block. No two entries
 * share a value, so each reported name maps back to exactly one entry. The value property is how
 * the enum satisfies ValueEnum<String>.
 */
package com.alrino.sirirajconnect.data.firebase

import com.alrino.sirirajconnect.data.ValueEnum

/**
 * Screen name list.
 */
enum class AnalyticsScreenNames(override val value: String) : ValueEnum<String> {

    /*
        Appointment Screen Name List
     */
    APPOINTMENT_UPCOMING_LIST("Appointment - Upcoming List"),
    APPOINTMENT_REQUEST_LIST("Appointment - Request List"),
    APPOINTMENT_CANCEL_LIST("Appointment - Cancel List"),
    APPOINTMENT_DETAIL_IPD("Appointment - Detail - Ipd"),
    APPOINTMENT_DETAIL_OPD("Appointment - Detail - Opd"),
    APPOINTMENT_MAKE_APPOINTMENT_DETAIL("Appointment - Detail - Make Appointment"),
    APPOINTMENT_POSTPONE_APPOINTMENT_DETAIL("Appointment - Detail - Postpone Appointment"),
    APPOINTMENT_CHECK_IN("Appointment - Check In"),
    APPOINTMENT_POSTPONE("Appointment - Postpone"),
    APPOINTMENT_CONFIRM("Appointment - Confirm"),
    APPOINTMENT_CANCEL("Appointment - Cancel"),
    APPOINTMENT_REMINDER("Appointment - Reminder"),

    /*
        Sign Up Screen Name List
     */
    SIGN_UP_STEP_ONE("Sign Up - Step One"),
    SIGN_UP_STEP_TWO("Sign Up - Step Two"),
    SIGN_UP_STEP_THREE("Sign Up - Step Three"),
    SIGN_UP_STEP_FOUR("Sign Up - Step Four"),

    /*
        Sub - Menu
     */
    SUB_MENU_VIDEO_CALL("Sub Menu - Video Call"),

    /*
        Payment Screen Name List
     */
    PAYMENT_BILL("Payment - Bill"),
    PAYMENT_HISTORY("Payment - History"),
    PAYMENT_DETAIL("Payment - Detail"),
    PAYMENT_LIST("Payment - List"),

    /*
        Referral Screen Name List
     */
    REFERRAL_LIST("Referral - List"),
    REFERRAL_DETAIL("Referral - Detail"),
    REFERRAL_CREATE("Referral - Create"),

    /*
        Tracking Screen Name List
     */
    TRACKING_DETAIL("Tracking - Detail"),
    TRACKING_LIST("Tracking - List"),

    /*
        Drug Refill Screen Name List
     */
    DRUG_REFILL_CANCEL("Drug Refill - Cancel"),
    DRUG_REFILL_CALENDAR("Drug Refill - Calendar"),
    DRUG_REFILL_MAIN("Drug Refill - Main"),

    /*
        Patient Profile Screen Name List
     */
    PATIENT_PROFILE_QR("Patient Profile - QR"),
    PATIENT_PROFILE_BAR("Patient Profile - Bar"),


    /*
        Menu > Account Screen Name List
     */
    PROFILE_ME("Profile - Me"),
    PROFILE_CHANGE_LANGUAGE("Profile - Change Language"),
    PROFILE_EDIT_MOBILE("Profile - Edit Mobile"),
    PROFILE_EDIT_ADDRESS("Profile - Edit Address"),
    PROFILE_CHANGE_PASSWORD("Profile - Change Password"),
    PROFILE_DELETE_ACCOUNT("Profile - Delete Account"),
    PROFILE_LOGOUT("Profile - Logout"),

    /*
        Journey Screen Name List
     */
    JOURNEY_DETAIL("Journey - Detail"),
    QUEUE_INFO("Queue - Info"),
    QUEUE_LIST("Queue - List"),

    /*
        Main Menu Screen Name List
     */
    MENU_NEWS("Menu - News"),
    ONLINE_SURVEY("Online Survey"),
    MEDICAL_INFO("Medical - Info"),
    MEDICAL_DETAIL("Medical - Detail"),
    MEDICAL_WELFARES("Medical - Welfares"),
}
