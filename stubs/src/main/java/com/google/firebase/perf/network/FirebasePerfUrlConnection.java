// Stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf), which the build does not carry:
// instrumenting a connection records nothing and hands back the same connection.
package com.google.firebase.perf.network;

import java.io.IOException;

public class FirebasePerfUrlConnection {
    public static Object instrument(Object connection) throws IOException {
        return connection;
    }
}
