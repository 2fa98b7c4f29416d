// Stand-in for the Amazon Chime SDK for Android (software.aws.chimesdk:amazon-chime-sdk), which no registry here serves:
// the meeting data as the server returns it.
package com.amazonaws.services.chime.sdk.meetings.session;

public final class CreateMeetingResponse {
    public final Meeting Meeting;

    public CreateMeetingResponse(Meeting meeting) {
        this.Meeting = meeting;
    }
}
