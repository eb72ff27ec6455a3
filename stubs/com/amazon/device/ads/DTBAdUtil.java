// Stand-in for Amazon Publisher Services (the APS SDK and its AdMob adapter). The served SDK bids
// for ad slots on Amazon's servers, which this build and its Robolectric host cannot reach. The
// stand-ins keep the calls the app makes: the registration settings are kept in the process, and a
// banner request bundle carries the slot and size the AdMob request is sent with.
package com.amazon.device.ads;

import android.os.Bundle;

public final class DTBAdUtil {
    private DTBAdUtil() {
    }

    /** The extras the AdMob adapter reads: the APS slot and the banner size. */
    public static Bundle createAdMobBannerRequestBundle(String slotUuid, int width, int height) {
        Bundle bundle = new Bundle();
        bundle.putString("amazon_custom_event_slot_uuid", slotUuid);
        bundle.putInt("amazon_custom_event_width", width);
        bundle.putInt("amazon_custom_event_height", height);
        return bundle;
    }
}
