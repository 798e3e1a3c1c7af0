/*
 * Stand-in for JitsiMeetConferenceOptions from the Jitsi Meet SDK (org.jitsi.meet.sdk), which no
 * registry here serves: the server, room, user and feature flags of one conference, built with
 * its Builder. Only what the app sets is kept, with the SDK's getters to read it back.
 */
package org.jitsi.meet.sdk;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * Keeps only the server, room, user, mute and audio-only settings and boolean feature flags, read
 * back through getters; the SDK's Builder also offers setters such as setSubject and setToken, and
 * String or int feature flags, which this stub lacks.
 */
public class JitsiMeetConferenceOptions {
    private URL serverURL;
    private String room;
    private JitsiMeetUserInfo userInfo;
    private Boolean audioMuted;
    private Boolean videoMuted;
    private Boolean audioOnly;
    private final Map<String, Boolean> featureFlags = new HashMap<>();

    private JitsiMeetConferenceOptions() {
    }

    public URL getServerURL() {
        return serverURL;
    }

    public String getRoom() {
        return room;
    }

    public JitsiMeetUserInfo getUserInfo() {
        return userInfo;
    }

    public boolean getAudioMuted() {
        return audioMuted != null && audioMuted;
    }

    public boolean getVideoMuted() {
        return videoMuted != null && videoMuted;
    }

    public boolean getAudioOnly() {
        return audioOnly != null && audioOnly;
    }

    /** The flags set with Builder.setFeatureFlag, by name. */
    public Map<String, Boolean> getFeatureFlags() {
        return new HashMap<>(featureFlags);
    }

    public static class Builder {
        private final JitsiMeetConferenceOptions options = new JitsiMeetConferenceOptions();

        public Builder() {
        }

        public Builder setServerURL(URL serverURL) {
            options.serverURL = serverURL;
            return this;
        }

        public Builder setRoom(String room) {
            options.room = room;
            return this;
        }

        public Builder setUserInfo(JitsiMeetUserInfo userInfo) {
            options.userInfo = userInfo;
            return this;
        }

        public Builder setAudioMuted(boolean audioMuted) {
            options.audioMuted = audioMuted;
            return this;
        }

        public Builder setVideoMuted(boolean videoMuted) {
            options.videoMuted = videoMuted;
            return this;
        }

        public Builder setAudioOnly(boolean audioOnly) {
            options.audioOnly = audioOnly;
            return this;
        }

        public Builder setFeatureFlag(String flag, boolean value) {
            options.featureFlags.put(flag, value);
            return this;
        }

        public JitsiMeetConferenceOptions build() {
            JitsiMeetConferenceOptions built = new JitsiMeetConferenceOptions();
            built.serverURL = options.serverURL;
            built.room = options.room;
            built.userInfo = options.userInfo;
            built.audioMuted = options.audioMuted;
            built.videoMuted = options.videoMuted;
            built.audioOnly = options.audioOnly;
            built.featureFlags.putAll(options.featureFlags);
            return built;
        }
    }
}
