// Stand-in for AppsFlyer's licence verification library (com.appsflyer:lvl), which the AppsFlyer SDK
// (af-android-sdk) calls and its pom does not name, and which the registry here does not serve. A
// licence check here always refuses: the listener hears that the check failed, as the SDK hears it
// when Google Play's licensing service can't be reached.
package com.appsflyer.lvl;

import android.content.Context;

public final class AppsFlyerLVL {
    private AppsFlyerLVL() {
    }

    public interface resultListener {
        void onLvlResult(String signedData, String signature);

        void onLvlFailure(Exception e);
    }

    public static void checkLicense(long nonce, Context context, resultListener listener) {
        listener.onLvlFailure(new Exception("not licensed"));
    }
}
