// Stand-in for Firebase Crashlytics' FirebaseCrashlytics. The served SDK needs a configured
// FirebaseApp and its manifest-registered components, which this build and its Robolectric host do
// not have, so getInstance() there fails. This one keeps what the app hands it in the process:
// the trail of log lines (the last 64), custom keys, the user id and the collection switch, and
// writes recorded non-fatals to the platform log while collection is on. Nothing is uploaded.
package com.google.firebase.crashlytics;

import android.util.Log;

import java.util.ArrayDeque;
import java.util.LinkedHashMap;
import java.util.Map;

public final class FirebaseCrashlytics {
    private static final String TAG = "FirebaseCrashlytics";
    private static final int MAX_LOG_LINES = 64;
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private final ArrayDeque<String> logLines = new ArrayDeque<>();
    private final Map<String, String> customKeys = new LinkedHashMap<>();
    private String userId = "";
    private boolean collectionEnabled = true;

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public synchronized void log(String message) {
        if (logLines.size() == MAX_LOG_LINES) {
            logLines.removeFirst();
        }
        logLines.addLast(message);
    }

    public synchronized void recordException(Throwable throwable) {
        if (!collectionEnabled) {
            return;
        }
        Log.w(TAG, "non-fatal (user " + userId + ", keys " + customKeys + ", last log: " + logLines.peekLast() + ")", throwable);
    }

    public synchronized void setUserId(String identifier) {
        userId = identifier;
    }

    public synchronized void setCustomKey(String key, int value) {
        customKeys.put(key, String.valueOf(value));
    }

    public synchronized void setCustomKey(String key, String value) {
        customKeys.put(key, value);
    }

    public synchronized boolean isCrashlyticsCollectionEnabled() {
        return collectionEnabled;
    }

    public synchronized void setCrashlyticsCollectionEnabled(Boolean enabled) {
        // As in the SDK, null means "follow the manifest default", which is on.
        collectionEnabled = enabled == null || enabled;
    }
}
