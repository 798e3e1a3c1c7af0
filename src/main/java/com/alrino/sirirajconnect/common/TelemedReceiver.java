/*
 * Turns an incoming broadcast into a launch of CallActivity. It copies nine string extras from the
 * broadcast into CallActivity.createIntent: server URL, room, hospital, doctor, verify code,
 * timeout, HN number, patient name and appointment id. It then tags the intent with the
 * BROADCAST_RECEIVE_CALL action and starts it from the receiver's context.
 */
package com.alrino.sirirajconnect.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alrino.sirirajconnect.features.CallActivity;

public class TelemedReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, final Intent intent) {
        // Any extra absent from the broadcast arrives as null, and timeout_seconds is read as a
        // string rather than a number.
        Intent callIntent =
                CallActivity.createIntent(context,
                        intent.getStringExtra("server_url"),
                        intent.getStringExtra("room_name"),
                        intent.getStringExtra("hospital_name"),
                        intent.getStringExtra("doctor_name"),
                        intent.getStringExtra("verify_code"),
                        intent.getStringExtra("timeout_seconds"),
                        intent.getStringExtra("hn_no"),
                        intent.getStringExtra("patient_name"),
                        intent.getStringExtra("appointment_id")
                );
        callIntent.setAction("BROADCAST_RECEIVE_CALL");
        // NEW_TASK is required because a receiver's context is not an Activity, and startActivity
        // from such a context needs it.
        callIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        callIntent.addFlags(Intent.FLAG_FROM_BACKGROUND);
        // CLEAR_TOP closes any activities above an existing CallActivity in its task, so that
        // instance is the one shown.
        callIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        callIntent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        context.startActivity(callIntent);
    }
}
