// Stand-in for the Amazon Chime SDK for Android (software.aws.chimesdk:amazon-chime-sdk), which no registry here serves:
// the meeting part of the meeting data.
package com.amazonaws.services.chime.sdk.meetings.session;

public final class Meeting {
    public final String ExternalMeetingId;
    public final MediaPlacement MediaPlacement;
    public final String MediaRegion;
    public final String MeetingId;

    public Meeting(String externalMeetingId, MediaPlacement mediaPlacement, String mediaRegion, String meetingId) {
        this.ExternalMeetingId = externalMeetingId;
        this.MediaPlacement = mediaPlacement;
        this.MediaRegion = mediaRegion;
        this.MeetingId = meetingId;
    }
}
