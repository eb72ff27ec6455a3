/*
 * Provides GeoIpOverride by calling createDebugLogger on the WebContentModule singleton with
 * DebugMode; no module parameter is needed, and null throws.
 */
package app.di;

import app.url.DebugMode;
import app.lifecycle6.GeoIpOverride;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PlatformModule implements Factory {

    public static GeoIpOverride providePlatform(
            final DebugMode debugMode
    ) {
        return Preconditions.checkNotNull(
                WebContentModule.INSTANCE.createDebugLogger(debugMode)
        );
    }

}
