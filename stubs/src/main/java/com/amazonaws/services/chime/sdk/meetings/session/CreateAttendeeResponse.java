// Stand-in for the Amazon Chime SDK for Android (software.aws.chimesdk:amazon-chime-sdk), which no registry here serves:
// the attendee data as the server returns it.
package com.amazonaws.services.chime.sdk.meetings.session;

public final class CreateAttendeeResponse {
    public final Attendee Attendee;

    public CreateAttendeeResponse(Attendee attendee) {
        this.Attendee = attendee;
    }
}
