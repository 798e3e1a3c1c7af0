/*
 * Broadcast receiver that only writes an info line through Logger when a broadcast arrives and
 * takes no other action.
 */
package com.alrino.sirirajconnect.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ForceLeaveCallReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Logger.i("Broadcast : receive force leave call notification");
    }
}
