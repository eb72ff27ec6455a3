/*
 * Provides the inappmessage2 Controller via AppModule4.createAnalyticsTracker.
 */
package app.di;

import android.content.Context;

import app.coroutines.CoroutineDispatchers;
import app.analytics2.AnalyticsLogger;
import app.inappmessage2.Controller;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SyncModule implements Factory {

    /**
     * Context, logger and dispatchers are forwarded in that order; a null controller is caught by
     * checkNotNull, which throws a NullPointerException before injection.
     */
    public static Controller provideSync(
            final AppModule4 appModule,
            final Context context,
            final AnalyticsLogger analyticsLogger,
            final CoroutineDispatchers coroutineDispatchers
    ) {
        return Preconditions.checkNotNull(
                appModule.createAnalyticsTracker(
                        context,
                        analyticsLogger,
                        coroutineDispatchers
                )
        );
    }

}
