/*
 * Supplies FeedFetchers built by AppModule2.createNewsRepository from the OkHttp network client
 * and AppConfig; TopNewsWidgetLoaderProvider takes a FeedFetchers as input, and null throws
 * NullPointerException.
 */
package app.di;

import app.draw.FeedFetchers;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import app.network2.OkHttpNetworkClient;
import app.config.AppConfig;

public abstract class FeedFetchersProvider implements Factory<FeedFetchers> {
    public static FeedFetchers provide(AppModule2 instance, OkHttpNetworkClient okHttpNetworkProvider, AppConfig appConfig) {
        return (FeedFetchers) Preconditions.checkNotNull(instance.createNewsRepository(okHttpNetworkProvider, appConfig));
    }
}
