// Stand-in for the Amazon Chime SDK for Android (software.aws.chimesdk:amazon-chime-sdk), which no registry here serves:
// told when the session's audio and video start and stop.
package com.amazonaws.services.chime.sdk.meetings.audiovideo;

import com.amazonaws.services.chime.sdk.meetings.session.MeetingSessionStatus;

public interface AudioVideoObserver {
    void onAudioSessionStarted(boolean reconnecting);

    void onAudioSessionStopped(MeetingSessionStatus sessionStatus);

    void onVideoSessionStarted(MeetingSessionStatus sessionStatus);

    default void onRemoteVideoSourceAvailable(java.util.List<?> sources) {}

    default void onRemoteVideoSourceUnavailable(java.util.List<?> sources) {}
}
