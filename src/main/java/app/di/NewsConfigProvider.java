package app.di;

import app.inject.Checks;
import app.inject.Factory;
import app.netconfig.RawConfig;
import app.newsconfig.NewsConfig;

/**
 * Factory binding for NewsConfig, derived by NewsModule from the RawConfig.
 */
public abstract class NewsConfigProvider implements Factory<NewsConfig> {
    public static NewsConfig provide(RawConfig rawConfig) {
        // A null result fails at injection time.
        return (NewsConfig) Checks.checkNotNull(NewsModule.instance.asNewsConfig(rawConfig));
    }
}
