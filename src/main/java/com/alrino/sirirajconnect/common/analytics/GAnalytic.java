/*
 * Sends app events to Firebase Analytics as SELECT_CONTENT events whose CONTENT_TYPE parameter
 * carries a single text string. Each send method fetches the FirebaseAnalytics instance, builds
 * the string from the event or action name, a block of app version, IP address and OS version, and
 * optionally the stored user ID and a caller parameter, then logs it. Two formats exist: a
 * comma-separated key|value form and a pipe-separated key:value form used by
 * sendAnalyticCR2WithUserId.
 */
package com.alrino.sirirajconnect.common.analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.alrino.sirirajconnect.data.preference.StoreData;
import com.alrino.sirirajconnect.util.Utility;

public class GAnalytic {

    private Context mContext;
    /**
     * Reassigned on every send rather than set once in the constructor.
     */
    private FirebaseAnalytics mFirebaseAnalytics;

    public GAnalytic(Context context) {
        mContext = context;
    }

    final String GA_CODE = "SRR_ANDROID";

    public void sendAnalytic(String viewName, String eventName) {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(mContext);

        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, eventName + " " + getPrimaryParams());
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);

    }

    /**
     * param must be non-null because equals is called on it; an empty string omits the extra part,
     * e.g. eventName "Open" with param "x|1" gives "Open av|…,ip|…,ov|…,x|1".
     */
    public void sendAnalyticNonUserId(String viewName, String eventName, String param) {
        String nonUserId;
        if (!param.equals("")) {
            nonUserId =  getPrimaryParams()+ "," + param;
        } else {
            nonUserId = getPrimaryParams();
        }
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(mContext);

        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, eventName + " " + nonUserId);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);

    }

    /**
     * Inserts ",UserID|" and the stored user ID after the primary block, then ",param" when param
     * is non-empty; param must be non-null.
     */
    public void sendAnalyticWithUserId(String viewName, String eventName, String param) {
        String strAnalytic;
        if (!param.equals("")) {
            strAnalytic = eventName + " " + getPrimaryParams() + ",UserID|" + StoreData.getUserId(mContext) + "," + param;
        } else {
            strAnalytic = eventName + " " + getPrimaryParams() + ",UserID|" + StoreData.getUserId(mContext);
        }
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(mContext);

        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, strAnalytic);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
    }

    /**
     * With actionId "A", user "U", view "V" and param "p" the string is
     * "act:A|uid:U|av:…|ip:…|ov:…|vn:V|p"; the primary block supplies the pipes on both sides of
     * itself.
     */
    public void sendAnalyticCR2WithUserId(String actionId, String viewName, String param) {
        String strAnalytic;
        if (!param.equals("")) {
            strAnalytic = "act:" + actionId + "|uid:" + StoreData.getUserId(mContext) + getPrimaryCR2Params() + "vn:" + viewName + "|" + param;
        } else {
            strAnalytic = "act:" + actionId + "|uid:" + StoreData.getUserId(mContext) + getPrimaryCR2Params() + "vn:" + viewName;
        }
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(mContext);

        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, strAnalytic);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
    }



    /**
     * Produces "av|<app>,ip|<ip>,ov|<os>" with no leading or trailing separator, so callers add
     * the joining commas.
     */
    private String getPrimaryParams() {
        Utility.getTimeStamp();
        Utility.getDeviceId(mContext);
        String ip_address = Utility.getIPAddress(true);
        String os_version = Utility.getOsVersion();
        String app_version=Utility.getAppVersion();
        String primaryParams = "av|" + app_version + "," + "ip|" + ip_address + "," + "ov|" + os_version;


        return primaryParams;
    }

    /**
     * Same values as getPrimaryParams, but pipe-led and pipe-terminated, e.g. "|av:1|ip:2|ov:3|",
     * so the CR2 string can append "vn:" directly.
     */
    private String getPrimaryCR2Params() {
        Utility.getTimeStamp();
        Utility.getDeviceId(mContext);
        String ip_address = Utility.getIPAddress(true);
        String os_version = Utility.getOsVersion();
        String app_version=Utility.getAppVersion();
        String primaryParams = "|av:" + app_version + "|ip:" + ip_address + "|ov:" + os_version + "|";


        return primaryParams;
    }

}
