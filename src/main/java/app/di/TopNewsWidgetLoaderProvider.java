/*
 * Supplies a TopNewsWidgetLoader from AppModule2.createNewsRepositoryProvider, forwarding
 * FeedFetchers, Context and AppConfig in that order; FeedFetchers is the type FeedFetchersProvider
 * builds, and null throws NullPointerException.
 */
package app.di;

import android.content.Context;
import app.config.AppConfig;
import app.draw.FeedFetchers;
import app.feed5.TopNewsWidgetLoader;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class TopNewsWidgetLoaderProvider implements Factory<TopNewsWidgetLoader> {
    public static TopNewsWidgetLoader provide(AppModule2 instance, FeedFetchers newsRepository, Context context, AppConfig appConfig) {
        return (TopNewsWidgetLoader) Preconditions.checkNotNull(instance.createNewsRepositoryProvider(newsRepository, context, appConfig));
    }
}
