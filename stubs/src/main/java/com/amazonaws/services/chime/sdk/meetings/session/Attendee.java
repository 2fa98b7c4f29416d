// Stand-in for the Amazon Chime SDK for Android (software.aws.chimesdk:amazon-chime-sdk), which no registry here serves:
// the attendee part of the meeting data.
package com.amazonaws.services.chime.sdk.meetings.session;

public final class Attendee {
    public final String AttendeeId;
    public final String ExternalUserId;
    public final String JoinToken;

    public Attendee(String attendeeId, String externalUserId, String joinToken) {
        this.AttendeeId = attendeeId;
        this.ExternalUserId = externalUserId;
        this.JoinToken = joinToken;
    }
}
