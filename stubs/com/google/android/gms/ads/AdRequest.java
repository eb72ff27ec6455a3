// Stand-in for the Google Mobile Ads SDK (play-services-ads). The served SDK loads ads from
// Google's ad servers through Play services and needs the app's AdMob application id, which this
// build and its Robolectric host do not have. The stand-ins keep the calls the app makes and
// answer every ad request with "no fill", so the app's zones fall back as they do when no ad is
// available. Nothing is requested from a server.
package com.google.android.gms.ads;

import android.os.Bundle;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class AdRequest {
    private final Map<Class<?>, Bundle> networkExtras;

    private AdRequest(Map<Class<?>, Bundle> networkExtras) {
        this.networkExtras = Collections.unmodifiableMap(new LinkedHashMap<>(networkExtras));
    }

    /** The extras for one mediation network, or null when the request carries none for it. */
    public Bundle getNetworkExtrasBundle(Class<?> adapterClass) {
        return networkExtras.get(adapterClass);
    }

    public static final class Builder {
        private final Map<Class<?>, Bundle> networkExtras = new LinkedHashMap<>();

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) {
            this.networkExtras.put(adapterClass, networkExtras);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(networkExtras);
        }
    }
}
