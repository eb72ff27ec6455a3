/*
 * Exposes PushSettings from AppModule2.getPushSettings, throwing a NullPointerException if it
 * returns null.
 */
package app.di;

import app.push.PushSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class GeoModule implements Factory {

    public static PushSettings provideGeo(
            final AppModule2 rAppModule
    ) {
        return Preconditions.checkNotNull(rAppModule.getPushSettings());
    }

}
