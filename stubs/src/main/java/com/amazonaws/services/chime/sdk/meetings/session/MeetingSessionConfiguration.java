// Stand-in for the Amazon Chime SDK for Android (software.aws.chimesdk:amazon-chime-sdk), which no registry here serves:
// a meeting session's configuration, built from the meeting and attendee data.
package com.amazonaws.services.chime.sdk.meetings.session;

public final class MeetingSessionConfiguration {
    private final String meetingId;
    private final Attendee attendee;
    private final MediaPlacement urls;

    public MeetingSessionConfiguration(CreateMeetingResponse createMeetingResponse, CreateAttendeeResponse createAttendeeResponse) {
        this.meetingId = createMeetingResponse.Meeting.MeetingId;
        this.urls = createMeetingResponse.Meeting.MediaPlacement;
        this.attendee = createAttendeeResponse.Attendee;
    }

    public String getMeetingId() {
        return meetingId;
    }

    public Attendee getCredentials() {
        return attendee;
    }

    public MediaPlacement getUrls() {
        return urls;
    }
}
