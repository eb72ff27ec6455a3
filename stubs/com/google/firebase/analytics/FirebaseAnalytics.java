// Stand-in for Firebase Analytics' FirebaseAnalytics. The served SDK reports to Google's
// measurement service through Play services and needs the app's Firebase configuration, which this
// build and its Robolectric host do not have. This one keeps what the app hands it in the process:
// the user id, user properties, the consent settings and a per-process app instance id, and writes
// logged events to the platform log while analytics storage is granted. Nothing is uploaded.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public final class FirebaseAnalytics {
    private static final String TAG = "FirebaseAnalytics";
    private static FirebaseAnalytics instance;

    public enum ConsentType {
        AD_STORAGE,
        ANALYTICS_STORAGE,
        AD_USER_DATA,
        AD_PERSONALIZATION,
    }

    public enum ConsentStatus {
        GRANTED,
        DENIED,
    }

    private final String appInstanceId = UUID.randomUUID().toString().replace("-", "");
    private final Map<ConsentType, ConsentStatus> consent = new EnumMap<>(ConsentType.class);
    private final Map<String, String> userProperties = new LinkedHashMap<>();
    private String userId;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public synchronized void logEvent(String name, Bundle params) {
        // Like the SDK, nothing is recorded while analytics storage is denied.
        if (consent.get(ConsentType.ANALYTICS_STORAGE) == ConsentStatus.DENIED) {
            return;
        }
        Log.i(TAG, "event " + name + (params != null ? " " + params : ""));
    }

    public synchronized void setUserId(String id) {
        userId = id;
    }

    public synchronized void setUserProperty(String name, String value) {
        if (value == null) {
            userProperties.remove(name);
        } else {
            userProperties.put(name, value);
        }
    }

    public synchronized void setConsent(Map<ConsentType, ConsentStatus> consentSettings) {
        consent.putAll(consentSettings);
    }

    public Task<String> getAppInstanceId() {
        return Tasks.forResult(appInstanceId);
    }
}
