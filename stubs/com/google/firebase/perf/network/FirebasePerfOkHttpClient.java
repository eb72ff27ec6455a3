// Stand-in for Firebase Performance Monitoring's OkHttp wrapper, whose SDK (firebase-perf) the
// registry does not serve. The SDK runs the call and records its timing for upload; here the call
// is run as is and nothing is recorded.
package com.google.firebase.perf.network;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public final class FirebasePerfOkHttpClient {
    private FirebasePerfOkHttpClient() {
    }

    public static Response execute(Call call) throws IOException {
        return call.execute();
    }
}
