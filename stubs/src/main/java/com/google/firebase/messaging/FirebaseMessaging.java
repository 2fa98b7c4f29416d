// Stand-in for Firebase Cloud Messaging's FirebaseMessaging (com.google.firebase:firebase-messaging), whose
// getInstance() needs a FirebaseApp that talks to Google's servers: no network here. The registration token is
// made on this device once per install, kept in the app's preferences, and handed out through the real
// play-services Task API. A new token is handed to the app's FirebaseMessagingService (the service that takes
// com.google.firebase.MESSAGING_EVENT), whose onNewToken gets it, as the messaging service does.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.UUID;

public class FirebaseMessaging {

    private static final String PREFS = "com.google.firebase.messaging";
    private static final String KEY_TOKEN = "token";
    private static FirebaseMessaging instance;

    private String token;

    private FirebaseMessaging() {}

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) instance = new FirebaseMessaging();
        return instance;
    }

    public synchronized Task<String> getToken() {
        SharedPreferences prefs = prefs();
        // a new install (its preferences cleared) has no token yet
        if (token == null || prefs != null && !prefs.contains(KEY_TOKEN)) {
            token = prefs == null ? null : prefs.getString(KEY_TOKEN, null);
            if (token == null) {
                token = UUID.randomUUID().toString().replace("-", "") + ":local";
                if (prefs != null) prefs.edit().putString(KEY_TOKEN, token).apply();
                handToService(token);
            }
        }
        return Tasks.forResult(token);
    }

    /** Starts the app's messaging service with the new token (its NEW_TOKEN intent). */
    private static void handToService(String token) {
        Context app = app();
        if (app == null) return;
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        ResolveInfo service = app.getPackageManager().resolveService(event, 0);
        if (service == null || service.serviceInfo == null) return;
        app.startService(new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).setClassName(app, service.serviceInfo.name)
                .putExtra(FirebaseMessagingService.EXTRA_TOKEN, token));
    }

    private static SharedPreferences prefs() {
        Context app = app();
        return app == null ? null : app.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The running application (as FirebaseApp would hold it), or null outside an app process. */
    private static Context app() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
