// Stand-in for Amazon Publisher Services (the APS SDK and its AdMob adapter). The served SDK bids
// for ad slots on Amazon's servers, which this build and its Robolectric host cannot reach. The
// stand-ins keep the calls the app makes: the registration settings are kept in the process, and a
// banner request bundle carries the slot and size the AdMob request is sent with.
package com.amazon.device.ads;

import android.content.Context;

public final class AdRegistration {
    private static AdRegistration instance;
    private static String[] mraidSupportedVersions = new String[0];
    private static MRAIDPolicy mraidPolicy = MRAIDPolicy.AUTO;
    private static boolean testing;
    private static boolean logging;

    private final String appKey;

    private AdRegistration(String appKey) {
        this.appKey = appKey;
    }

    /** Registers the app under its APS app key; later calls keep the first registration. */
    public static synchronized AdRegistration getInstance(String appKey, Context context) {
        if (instance == null) {
            instance = new AdRegistration(appKey);
        }
        return instance;
    }

    public String getAppKey() {
        return appKey;
    }

    public static synchronized void setMRAIDSupportedVersions(String[] versions) {
        mraidSupportedVersions = versions.clone();
    }

    public static synchronized String[] getMRAIDSupportedVersions() {
        return mraidSupportedVersions.clone();
    }

    public static synchronized void setMRAIDPolicy(MRAIDPolicy policy) {
        mraidPolicy = policy;
    }

    public static synchronized MRAIDPolicy getMRAIDPolicy() {
        return mraidPolicy;
    }

    public static synchronized void enableTesting(boolean enabled) {
        testing = enabled;
    }

    public static synchronized boolean isTestMode() {
        return testing;
    }

    public static synchronized void enableLogging(boolean enabled) {
        logging = enabled;
    }

    public static synchronized boolean isLoggingEnabled() {
        return logging;
    }
}
