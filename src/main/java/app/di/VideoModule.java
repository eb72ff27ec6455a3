/*
 * Provides the SettingsRepository returned by AppModule2.getVideoAdsManager with no other inputs,
 * throwing a NullPointerException if it is null.
 */
package app.di;

import app.datastore.SettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class VideoModule implements Factory {

    public static SettingsRepository provideVideo(
            final AppModule2 rAppModule
    ) {
        return Preconditions.checkNotNull(
                rAppModule.getVideoAdsManager()
        );
    }

}
