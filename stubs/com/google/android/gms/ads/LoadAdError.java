// Stand-in for the Google Mobile Ads SDK (play-services-ads). The served SDK loads ads from
// Google's ad servers through Play services and needs the app's AdMob application id, which this
// build and its Robolectric host do not have. The stand-ins keep the calls the app makes and
// answer every ad request with "no fill", so the app's zones fall back as they do when no ad is
// available. Nothing is requested from a server.
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    @Override
    public String toString() {
        return getCode() + ": " + getMessage();
    }
}
