/*
 * Supplies NewsConfig by passing SportSettings to the singleton
 * NewsModule.INSTANCE.providesNewsConfig; a null result throws NullPointerException.
 */
package app.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import sportsettings.SportSettings;
import newsconfig.NewsConfig;

public abstract class NewsConfigProvider implements Factory<NewsConfig> {
    public static NewsConfig provide(SportSettings rawConfig) {
        return (NewsConfig) Preconditions.checkNotNull(NewsModule.INSTANCE.providesNewsConfig(rawConfig));
    }
}
