// Stand-in for Firebase Performance Monitoring's FirebasePerfUrlConnection. The SDK (firebase-perf) is not
// served by the registry, and the served one would need a configured FirebaseApp and Google's
// performance backend. The real instrument wraps the connection so its timings are reported; with no
// backend to report to, this one hands the connection back as it is.
package com.google.firebase.perf.network;

import java.io.IOException;

public final class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {
    }

    /**
     * The connection itself (an HttpURLConnection or HttpsURLConnection from URL.openConnection()).
     */
    public static Object instrument(Object wrappedUrlConnection) throws IOException {
        return wrappedUrlConnection;
    }
}
