/*
 * Holds the relative endpoint paths that the app's network calls use, declared on an interface so
 * that every field is implicitly public static final. No path starts with a slash or a scheme, so
 * each is a fragment that is joined to a base address elsewhere. Some paths carry a "v.2/" prefix
 * and others do not, which makes the version part of each constant rather than of the base.
 * Segments in braces, such as {timestamp} or {hn_no}, are placeholders that must be replaced with
 * real values before a request is sent.
 */
package com.alrino.sirirajconnect.common.constant;

/**
 * Api Uri
 */

public interface UriConstant {

    /**
     * The "v.2/" prefix is written into the constant itself, so moving an endpoint to or from the
     * versioned path means editing this string, not the base address.
     */
    String SYSTEM_SOCIAL = "v.2/system/user/social";
    /**
     * This path takes a single {timestamp} placeholder. GET_TERM_CONDITION uses the same pattern
     * with a different root.
     */
    String GET_SYSTEM_NEWS = "system/news/{timestamp}";
    String GET_TERM_CONDITION = "term/{timestamp}";
    String GET_SERVER_AVAILABLE = "system/serverAvailable";
    /**
     * Two placeholders appear in a fixed order, {timestamp} then {gi_id}, and both must be filled
     * for the path to be complete.
     */
    String GENERAL_INFORMATION = "system/general/information/{timestamp}/{gi_id}";
    String GET_SYSTEM_SUB_MENU_CONFIG = "v.2/system/submenu/config";
    String GET_SYSTEM_MENU_CONFIG = "v.2/system/menu/config";
    String GET_POLICY = "v.2/policy";
    String GET_SETTING_TERM_CONDITION = "v.2/term";
    /**
     * The token paths LOGIN, LOGIN_PIN_CODE, LOG_OUT and REFRESH_TOKEN share the unversioned
     * "oauth/token" prefix. SOCIAL sits under the versioned "v.2/oauth" path instead.
     */
    String LOGIN = "oauth/tokenNew";
    String SOCIAL = "v.2/oauth/social";
    String LOGIN_PIN_CODE = "oauth/token/pin";
    String LOG_OUT = "oauth/token/logout";
    String REFRESH_TOKEN = "oauth/token/renew";
    String SIGN_UP = "system/user";
    String CHANGE_LANGUAGE = "user/me/lang";
    String CHANGE_PASSWORD = "user/me/password";
    String CHANGE_NOTIFICATION = "user/me/noti";
    String POSTCODE = "postcode";
    String PROVINCE = "allprovince";
    String DISTRICT = "district";
    String SUB_DISTRICT = "subdistrict";
    /**
     * This profile path is versioned, while the other "user/me" paths below it (avatar, language,
     * password, notification) are not.
     */
    String GET_PATIENT_PROFILE = "v.2/user/me";
    String USER_UPLOAD_PROFILE = "user/me/avatarbase64";
    String GET_MEDICAL_RIGHT = "medical";
    String CHANGE_ALERT = "appointment/alert";
    String GET_QUEUE_LIST = "queue";
    String GET_QUEUE_DETAIL = "queue/detail";
    String REQUEST_OTP_SIGN_UP = "user/otp";
    String REQUEST_OTP_SIGN_UP_ANALYTIC = "user/otp-analytic";
    String RESET_PASSWORD = "user/password/reset";
    String VERIFY_OTP_FORGET_PASSWORD = "verify/otp/forgot";
    String VERIFY_OTP = "verify/otp";
    String VERIFY_OTP_ANALYTIC = "verify/otp-analytic";
    String REQUEST_VERIFY_FORGET_PASSWORD = "user/otp/password/reset";
    String USER_OTP_DELETE_ACCOUNT = "user/otp/deleteaccount";
    String VERIFY_PIN_SESSION_TOKEN = "user/me/pin";
    String ACCOUNT_DELETE = "account/delete";
    String GET_HOME_DATA = "v.2/home";
    /**
     * {platform} is the only placeholder of that name in this interface.
     */
    String GET_MASTER_DATA = "system/data/{platform}";
    /**
     * The {hn_no} placeholder also appears in GET_REFERRALS and GET_REFERRALS_DETAIL.
     */
    String NOTIFICATION_LIST = "v.2/notification/{hn_no}";
    String CANCEL_NOTIFICATION = "notification";
    String NOTIFICATION_READ_MORE = "notification/detail/{id}";
    String APPOINTMENT_POSTPONE = "postponeappointment";
    String APPOINTMENT_POSTPONE_DETAIL = "postponeappointment/detail";
    String CANCEL_APPOINTMENT = "cancelappointment";
    String APPOINTMENT_LIST = "appointment";
    String APPOINTMENT_LIST_ALL = "appointment/all";
    String APPOINTMENT_DETAIL = "appointment/detail";
    String APPOINTMENT_CREATE = "makeappointment";
    String APPOINTMENT_CREATE_MENU = "appointment/create/menu";
    String APPOINTMENT_MAKE_APPOINTMENT_DETAIL = "makeappointment/detail";
    String MAKE_APPOINTMENT_LIST = "appointment/requestlist";
    String MAKE_APPOINTMENT_DOCTOR = "makeappointment/doctor";
    String MAKE_APPOINTMENT_REASON = "makeappointment/reason";
    String ADD_REFERRAL = "referral";
    String GET_REFERRALS = "referral/{hn_no}";
    /**
     * This path has three placeholders, in order {hn_no}, {request_id} and {noti_id}, and all
     * three must be substituted.
     */
    String GET_REFERRALS_DETAIL = "referral/detail/{hn_no}/{request_id}/{noti_id}";
    String UPLOAD_IMAGE_REFERRAL = "referral/img";
    String MOBILE_CONFIG = "mobileconfig";
    String TERM_TELEMED = "termTelemed";
    /**
     * TELEMED_TERM holds exactly the same string as TERM_TELEMED, so both names reach the same
     * path. Likewise, TELEMED_ACCEPT_TERM equals ACCEPT_TERM_TELEMED.
     */
    String TELEMED_TERM = "termTelemed";
    String ACCEPT_TERM_TELEMED = "termTelemed/accept";
    String NEED_ACCEPT_TERM_TELEMED = "termTelemed/needUpdateTerm";
    String TELEMED_ACCEPT_TERM = "termTelemed/accept";
    String GET_PAYMENT_HISTORY = "payment/getPaymentHistory";
    String GET_PAYMENT_DETAIL_UNPAID = "payment/getUnpaidDetail";
    String SET_PAYMENT_VIEW_RECEIPT = "payment/viewreceipt";
    String GET_PAYMENT_GATEWAY_URL = "payment/getPaymentGatewayURL";
    /**
     * This differs from GET_PAYMENT_GATEWAY_URL only by the "v.2/" prefix, so choosing between the
     * two constants selects which version of the gateway path is requested.
     */
    String GET_PAYMENT_GATEWAY_URL_2C2P = "v.2/payment/getPaymentGatewayURL";
    String SET_PAYMENT_UPDATE_PAYMENT_GATEWAY_RESULT = "payment/UpdatePaymentGatewayResult";
    String GET_PAYMENT_CONFIG = "getpayment/config";
    String GET_PAYMENT_LIST = "v.2/payment/getPaymentDetailAndUnpaidList";
    String GET_PAYMENT_QR = "payment/qr";
    String GET_PAYMENT_2C2P_REDIRECT_URL = "2c2predirecturl";
    String GET_PAYMENT_RECEIPT = "payment/receipt";
    /**
     * Unlike the other payment paths, this one lives under the "bkoffice/" root.
     */
    String GET_PAYMENT_METHOD = "bkoffice/payment/getPCMobile";
    String NOTIFICATION_CATEGORY = "master/notification/category";
    String TELEMED_LIST = "appointment/telemed";
    String TELEMED_DETAIL = "appointment/telemed/detail";
    String TELEMED_CHECKIN = "appointment/telemed/checkin";
    String SET_UNLOCK = "payment/unlockPayment";
    String SET_PAYMENT = "payment/setPayment";
    String UPDATE_NOTI_READ_STATUS = "updateNotiReadStatus";
    String E_RECEIPT = "payment/eReceipt";
    String UPDATE_APPOINTMENT = "updateappointment";
    String INQUIRY = "payment/checkPaymentNSIPStatus";
    String GET_CHECKIN_CONFIG = "checkin/getconfigMobile";
    String GET_QUESTION_ANSWER = "checkin/getquestion";
    String GET_CLINIC_CODE = "cliniccode/getresponse";
    String GET_CHECKIN_VERIFY = "checkin/verify";
    String TELEMED_CHECK_STATUS_ROOM = "telemed/checkStatusRoom";
    String GET_CHECKIN_LOG = "checkin/ischeckin";
    String DRUG_LIST = "drug/list";
    String DRUG_ADDRESS = "drug/deliveryaddress";
    String DRUG_REQUEST = "drug/request";
    String DRUG_REFILL_LIST = "drug/history/list";
    String DRUG_REFILL_DETAIL = "drug/history/detail";
    String DRUG_HOLIDAY = "holiday/list";
    String DRUG_CANCEL = "drug/request/cancel";
    String DRUG_ADDRESS_UPDATE = "drug/updatedeliveryaddress";
    String PAYMENT_CHECK_STATE = "payment/checkPaymentState";
    String PAYMENT_TERMINATE = "payment/terminate";
    String V2_TERM_TYPE = "v.2/term/type";
    String PAYMENT_VERIFY = "payment/verify";
    String PAYMENT_GET_DEEPLINK = "payment/getDeepLink";
    /**
     * This upload path ends in "imgbase64", unlike UPLOAD_IMAGE_REFERRAL ("referral/img"), so the
     * two are different endpoints.
     */
    String REFERRAL_UPLOAD_IMG = "referral/imgbase64";
    String PAYMENT_EMAIL = "payment/email";
    /**
     * This holds the same value as REFERRAL_UPLOAD_IMG, so the two constants can be used
     * interchangeably.
     */
    String REFERRAL_UPLOAD = "referral/imgbase64";
    String TELEMED_VIDEO_CALL_REQUEST = "telemed/videocallrequest";
    String TELEMED_UPDATE_CONFERENCE_EVENT = "telemed/patient/updateConferenceEvent";
    String  PAYMENT_RECHECK_INVOICE = "payment/recheckAdditionalInvoice";


}
