/*
 * Builds PushNotifications through AppModule4.createPushNotifications, passing five dependencies
 * directly and the last one as a lazily resolved provider.
 */
package app.di;

import android.content.Context;

import app.coroutines.CoroutineDispatchers;
import app.analytics.PushServiceRegistry;
import app.log.LogHub;
import app.push.log.TokenTracker;
import javax.inject.Provider;
import push.PushNotifications;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class BillingModule implements Factory {

    /**
     * DoubleCheck.lazy turns the raw Provider into a Lazy whose get() reaches the provider on
     * first use and then returns the cached value; the other five arguments are already resolved
     * before this call.
     */
    public static PushNotifications provideBilling(
            final AppModule4 rAppModule,
            final Context context,
            final CoroutineDispatchers coroutineDispatchers,
            final TokenTracker tokenTracker,
            final PushServiceRegistry pushServiceRegistry,
            final LogHub rLogHub,
            final Provider provider
    ) {
        return Preconditions.checkNotNull(
                rAppModule.createPushNotifications(
                        context,
                        coroutineDispatchers,
                        tokenTracker,
                        pushServiceRegistry,
                        rLogHub,
                        DoubleCheck.lazy(provider)
                )
        );
    }

}
