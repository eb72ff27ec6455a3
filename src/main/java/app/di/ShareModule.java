package app.di;

import app.sport.SportConfigResolver;

import inject.ProviderFactory;
import inject.ProvisionChecks;

/**
 * Provider factory for the sport config resolver, read from the core module's getTrackingService.
 */
public abstract class ShareModule implements ProviderFactory {

    public static SportConfigResolver provideShare(
            final CoreModule rAppModule
    ) {
        // Null is rejected before injection.
        return ProvisionChecks.checkNotNull(
                rAppModule.getTrackingService()
        );
    }

}
