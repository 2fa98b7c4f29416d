// Stand-in for the Amazon Chime SDK for Android (software.aws.chimesdk:amazon-chime-sdk), which no registry here serves:
// a meeting session for one attendee, built from the meeting data.
package com.amazonaws.services.chime.sdk.meetings.session;

import android.content.Context;

import com.amazonaws.services.chime.sdk.meetings.audiovideo.AudioVideoFacade;
import com.amazonaws.services.chime.sdk.meetings.utils.logger.ConsoleLogger;

public final class DefaultMeetingSession {
    private final MeetingSessionConfiguration configuration;
    private final ConsoleLogger logger;
    private final AudioVideoFacade audioVideo;

    public DefaultMeetingSession(MeetingSessionConfiguration configuration, ConsoleLogger logger, Context context) {
        this.configuration = configuration;
        this.logger = logger;
        this.audioVideo = new AudioVideoFacade(configuration);
    }

    public MeetingSessionConfiguration getConfiguration() {
        return configuration;
    }

    public ConsoleLogger getLogger() {
        return logger;
    }

    public AudioVideoFacade getAudioVideo() {
        return audioVideo;
    }
}
