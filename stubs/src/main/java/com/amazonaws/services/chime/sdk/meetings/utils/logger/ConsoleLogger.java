// Stand-in for the Amazon Chime SDK for Android (software.aws.chimesdk:amazon-chime-sdk), which no registry here serves:
// the logger that writes to the Android log.
package com.amazonaws.services.chime.sdk.meetings.utils.logger;

import android.util.Log;

public final class ConsoleLogger {
    public void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public void error(String tag, String msg) {
        Log.e(tag, msg);
    }
}
