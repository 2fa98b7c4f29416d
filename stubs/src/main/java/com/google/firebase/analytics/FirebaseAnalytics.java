// Stand-in for Google Analytics for Firebase's FirebaseAnalytics (com.google.android.gms:play-services-measurement-api),
// which needs a FirebaseApp and sends to Google's servers: no network here. It keeps the events and the consent
// it is given, in this process.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public final class FirebaseAnalytics {

    public enum ConsentType { AD_STORAGE, ANALYTICS_STORAGE, AD_USER_DATA, AD_PERSONALIZATION }

    public enum ConsentStatus { GRANTED, DENIED }

    /** An event as logged: its name and its parameters. */
    public static final class LoggedEvent {
        public final String name;
        public final Bundle params;

        LoggedEvent(String name, Bundle params) {
            this.name = name;
            this.params = params;
        }
    }

    private static FirebaseAnalytics instance;

    private final List<LoggedEvent> events = new ArrayList<>();
    private final Map<ConsentType, ConsentStatus> consent = new EnumMap<>(ConsentType.class);

    private FirebaseAnalytics() {}

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    public synchronized void logEvent(String name, Bundle params) {
        events.add(new LoggedEvent(name, params == null ? null : new Bundle(params)));
    }

    public synchronized void setConsent(Map<ConsentType, ConsentStatus> consentSettings) {
        consent.putAll(consentSettings);
    }

    public synchronized List<LoggedEvent> getLoggedEvents() {
        return Collections.unmodifiableList(new ArrayList<>(events));
    }

    public synchronized Map<ConsentType, ConsentStatus> getConsent() {
        return Collections.unmodifiableMap(new EnumMap<>(consent));
    }
}
