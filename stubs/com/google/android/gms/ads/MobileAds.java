// Stand-in for the Google Mobile Ads SDK (play-services-ads). The served SDK loads ads from
// Google's ad servers through Play services and needs the app's AdMob application id, which this
// build and its Robolectric host do not have. The stand-ins keep the calls the app makes and
// answer every ad request with "no fill", so the app's zones fall back as they do when no ad is
// available. Nothing is requested from a server.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;
import java.util.Map;

public final class MobileAds {
    private static boolean appMuted;
    private static float appVolume = 1.0f;

    private MobileAds() {
    }

    /** Initialization has no adapters to start; the listener is told on the main thread. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        InitializationStatus status = new InitializationStatus() {
            @Override
            public Map<String, AdapterStatus> getAdapterStatusMap() {
                return Collections.emptyMap();
            }
        };
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(status));
    }

    public static synchronized void setAppMuted(boolean muted) {
        appMuted = muted;
    }

    public static synchronized boolean isAppMuted() {
        return appMuted;
    }

    public static synchronized void setAppVolume(float volume) {
        appVolume = volume;
    }

    public static synchronized float getAppVolume() {
        return appVolume;
    }
}
