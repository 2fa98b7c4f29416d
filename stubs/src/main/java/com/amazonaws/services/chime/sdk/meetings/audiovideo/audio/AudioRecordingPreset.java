// Stand-in for the Amazon Chime SDK for Android (software.aws.chimesdk:amazon-chime-sdk), which no registry here serves:
// the microphone recording preset a session may override.
package com.amazonaws.services.chime.sdk.meetings.audiovideo.audio;

public enum AudioRecordingPreset {
    None
}
