package app.di;

import app.core.TimeProvider;
import app.httpclient.OkHttpClientFactoryProvider;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * Factory binding for TimeProvider, built by TimeModule using the OkHttpClientFactoryProvider.
 */
public abstract class ServerClockProvider implements Factory<TimeProvider> {
    public static TimeProvider provide(TimeModule instance, OkHttpClientFactoryProvider okHttpClientFactoryProvider) {
        // A null result fails here at injection time.
        return (TimeProvider) Preconditions.checkNotNull(instance.provideServerClock(okHttpClientFactoryProvider));
    }
}
