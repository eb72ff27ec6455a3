package app.di;

import android.content.Context;

import app.viewmodel.Availability;
import app.settings.sort.Settings2;

import inject.ProviderFactory;
import inject.ProvisionChecks;

/**
 * Provider factory for Availability, made by the init module's createTracker from context and
 * Settings2.
 */
public abstract class ServiceModule implements ProviderFactory {

    public static Availability provideService(
            final InitModule rInitModule,
            final Context context,
            final Settings2 settings2
    ) {
        // A null result from the init module fails here rather than at its first use.
        return ProvisionChecks.checkNotNull(
                rInitModule.createTracker(
                        context,
                        settings2
                )
        );
    }

}
