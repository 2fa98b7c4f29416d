// Stand-in for the Amazon Chime SDK for Android (software.aws.chimesdk:amazon-chime-sdk), which no registry here serves:
// the Android stream the session's audio plays on.
package com.amazonaws.services.chime.sdk.meetings.audiovideo.audio;

public enum AudioStreamType {
    VoiceCall
}
