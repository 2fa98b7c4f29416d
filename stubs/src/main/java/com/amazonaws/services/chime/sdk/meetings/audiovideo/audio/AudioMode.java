// Stand-in for the Amazon Chime SDK for Android (software.aws.chimesdk:amazon-chime-sdk), which no registry here serves:
// the audio sample mode of a session.
package com.amazonaws.services.chime.sdk.meetings.audiovideo.audio;

public enum AudioMode {
    Stereo48K
}
