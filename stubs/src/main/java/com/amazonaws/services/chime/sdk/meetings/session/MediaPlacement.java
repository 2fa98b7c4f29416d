// Stand-in for the Amazon Chime SDK for Android (software.aws.chimesdk:amazon-chime-sdk), which no registry here serves:
// the media hosts of a meeting, as the meeting data names them.
package com.amazonaws.services.chime.sdk.meetings.session;

public final class MediaPlacement {
    public final String AudioFallbackUrl;
    public final String AudioHostUrl;
    public final String SignalingUrl;
    public final String TurnControlUrl;

    public MediaPlacement(String audioFallbackUrl, String audioHostUrl, String signalingUrl, String turnControlUrl) {
        this.AudioFallbackUrl = audioFallbackUrl;
        this.AudioHostUrl = audioHostUrl;
        this.SignalingUrl = signalingUrl;
        this.TurnControlUrl = turnControlUrl;
    }
}
