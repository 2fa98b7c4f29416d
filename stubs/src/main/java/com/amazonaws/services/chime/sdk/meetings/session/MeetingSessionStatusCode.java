// Stand-in for the Amazon Chime SDK for Android (software.aws.chimesdk:amazon-chime-sdk), which no registry here serves:
// the status codes a meeting session reports.
package com.amazonaws.services.chime.sdk.meetings.session;

public enum MeetingSessionStatusCode {
    OK,
    AudioCallEnded,
    AudioServiceUnavailable
}
