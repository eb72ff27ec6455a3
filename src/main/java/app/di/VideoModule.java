package app.di;

import preferences.UserPreferences;

import inject.ProviderFactory;
import inject.ProvisionChecks;

/**
 * Provider factory for user preferences, read from the core module's getVideoAdsManager.
 */
public abstract class VideoModule implements ProviderFactory {

    public static UserPreferences provideVideo(
            final CoreModule rAppModule
    ) {
        // A null value fails here.
        return ProvisionChecks.checkNotNull(
                rAppModule.getVideoAdsManager()
        );
    }

}
