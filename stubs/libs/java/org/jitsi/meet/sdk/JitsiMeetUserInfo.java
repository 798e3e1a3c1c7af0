/*
 * Stand-in for JitsiMeetUserInfo from the Jitsi Meet SDK (org.jitsi.meet.sdk), which no registry
 * here serves: the participant's display name and e-mail shown in the meeting.
 */
package org.jitsi.meet.sdk;

public class JitsiMeetUserInfo {
    private String displayName;
    private String email;

    public JitsiMeetUserInfo() {
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
