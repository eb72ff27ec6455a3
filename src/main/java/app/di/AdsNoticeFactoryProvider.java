package app.di;

import app.config.AppConfig;
import app.inject.Checks;
import app.inject.Factory;
import app.scoring.AdsNoticeFactory;

/**
 * Factory binding for AdsNoticeFactory, derived by AppModule2 from AppConfig.
 */
public abstract class AdsNoticeFactoryProvider implements Factory<AdsNoticeFactory> {
    public static AdsNoticeFactory provide(AppModule2 instance, AppConfig appConfig) {
        // A null result fails here through Checks.checkNotNull.
        return (AdsNoticeFactory) Checks.checkNotNull(instance.createCacheConfig(appConfig));
    }
}
