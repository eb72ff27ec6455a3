// Stand-in for the Google Mobile Ads SDK (play-services-ads). The served SDK loads ads from
// Google's ad servers through Play services and needs the app's AdMob application id, which this
// build and its Robolectric host do not have. The stand-ins keep the calls the app makes and
// answer every ad request with "no fill", so the app's zones fall back as they do when no ad is
// available. Nothing is requested from a server.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /** An anchored adaptive banner: the given width, with the SDK's banner height for it (50dp up to 90dp). */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width, Math.max(50, Math.min(90, Math.round(width * 0.15f))));
    }

    /** An inline adaptive banner: the given width, at most maxHeight high. */
    public static AdSize getInlineAdaptiveBannerAdSize(int width, int maxHeight) {
        return new AdSize(width, maxHeight);
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
