/*
 * Provides PelleZoActions by asking NavigationModule.createNavigationTracker to combine a
 * Navigator with an AnalyticsLogger.
 */
package app.di;

import app.analytics2.AnalyticsLogger;
import app.pellezo.PelleZoActions;
import app.navigation6.Navigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class DataModule implements Factory {

    /**
     * Navigator then logger is the order the module method takes; a null result is rejected.
     */
    public static PelleZoActions provideData(
            final NavigationModule rNavigationModule,
            final Navigator navigator,
            final AnalyticsLogger analyticsLogger
    ) {
        return Preconditions.checkNotNull(
                rNavigationModule.createNavigationTracker(
                        navigator,
                        analyticsLogger
                )
        );
    }

}
