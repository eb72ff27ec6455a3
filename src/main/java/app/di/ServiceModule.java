/*
 * Provides Availability from InitModule.createTracker, given a Context and Settings2.
 */
package app.di;

import android.content.Context;

import app.viewmodel.Availability;
import app.settings.sort.Settings2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ServiceModule implements Factory {

    /**
     * Context goes first, settings second; a null Availability is rejected by checkNotNull with a
     * NullPointerException.
     */
    public static Availability provideService(
            final InitModule rInitModule,
            final Context context,
            final Settings2 settings2
    ) {
        return Preconditions.checkNotNull(
                rInitModule.createTracker(
                        context,
                        settings2
                )
        );
    }

}
