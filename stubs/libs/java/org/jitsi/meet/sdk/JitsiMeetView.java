/*
 * Stand-in for JitsiMeetView from the Jitsi Meet SDK (org.jitsi.meet.sdk), which no registry here
 * serves, and whose video server can't be reached from here. It is a plain FrameLayout that holds
 * no call: join(options) records the options and, as the SDK does once the conference is joined,
 * sends the CONFERENCE_JOINED event through LocalBroadcastManager; join(null) leaves without an
 * event; dispose() ends the call and sends CONFERENCE_TERMINATED the same way.
 */
package org.jitsi.meet.sdk;

import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class JitsiMeetView extends FrameLayout {
    private JitsiMeetConferenceOptions options;

    public JitsiMeetView(Context context) {
        super(context);
    }

    public void join(JitsiMeetConferenceOptions options) {
        this.options = options;
        if (options != null) {
            send(BroadcastEvent.Type.CONFERENCE_JOINED, options);
        }
    }

    public void dispose() {
        JitsiMeetConferenceOptions left = options;
        options = null;
        if (left != null) {
            send(BroadcastEvent.Type.CONFERENCE_TERMINATED, left);
        }
    }

    /** The options of the conference joined last, or null when none is joined (stand-in only). */
    public JitsiMeetConferenceOptions getConferenceOptions() {
        return options;
    }

    private void send(BroadcastEvent.Type type, JitsiMeetConferenceOptions conference) {
        Intent intent = new Intent(type.getAction());
        String url = conference.getServerURL() == null ? "" : conference.getServerURL().toString();
        String room = conference.getRoom() == null ? "" : conference.getRoom();
        intent.putExtra("url", url.endsWith("/") ? url + room : url + "/" + room);
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
    }
}
