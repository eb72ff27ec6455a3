package app.di;

import app.analytics2.AnalyticsLogger;
import app.pellezo.PelleZoActions;
import app.navigation6.Navigator;

import inject.ProviderFactory;
import inject.ProvisionChecks;

/**
 * Provider factory for event news actions, built by the navigation module from the navigator and
 * analytics logger.
 */
public abstract class DataModule implements ProviderFactory {

    public static PelleZoActions provideData(
            final NavigationModule rNavigationModule,
            final Navigator navigator,
            final AnalyticsLogger analyticsLogger
    ) {
        // The result is null-checked before injection.
        return ProvisionChecks.checkNotNull(
                rNavigationModule.createNavigationTracker(
                        navigator,
                        analyticsLogger
                )
        );
    }

}
