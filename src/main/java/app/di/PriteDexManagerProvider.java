package app.di;

import android.content.Context;
import app.pritedex.PriteDexManager;
import app.coroutines.CoroutineDispatchers;
import app.analytics2.AnalyticsLogger;
import app.config.AppConfig;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import app.tracking2.Tracker;
import app.user3.UserRepository;
import translation.StringResolver;

/**
 * Factory binding for PriteDexManager, built by PriteDexModule from Context, strings,
 * analytics, config, tracking, user data and dispatchers.
 */
public abstract class PriteDexManagerProvider implements Factory<PriteDexManager> {
    public static PriteDexManager provide(PriteDexModule instance, Context context, StringResolver stringResolver, AnalyticsLogger analytics, AppConfig appConfig, Tracker tracker, UserRepository userDataProvider, CoroutineDispatchers coroutineContextProvider) {
        // Argument order must match providePriteDexHandler; a null result fails here instead
        // of later.
        return (PriteDexManager) Preconditions.checkNotNull(instance.providePriteDexHandler(context, stringResolver, analytics, appConfig, tracker, userDataProvider, coroutineContextProvider));
    }
}
