// Stand-in for the Amazon Chime SDK for Android (software.aws.chimesdk:amazon-chime-sdk), which no registry here serves:
// told of the data messages of one topic (the SDK's DataMessage is unnamed.DataMessage in the app's sources).
package com.amazonaws.services.chime.sdk.meetings.realtime.datamessage;

import unnamed.DataMessage;

public interface DataMessageObserver {
    void onDataMessageReceived(DataMessage dataMessage);
}
