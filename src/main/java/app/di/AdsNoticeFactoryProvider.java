/*
 * Supplies an AdsNoticeFactory by passing AppConfig to the given AppModule2's createCacheConfig; a
 * null return fails at once with NullPointerException.
 */
package app.di;

import app.config.AppConfig;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import app.scoring.AdsNoticeFactory;

public abstract class AdsNoticeFactoryProvider implements Factory<AdsNoticeFactory> {
    public static AdsNoticeFactory provide(AppModule2 instance, AppConfig appConfig) {
        return (AdsNoticeFactory) Preconditions.checkNotNull(instance.createCacheConfig(appConfig));
    }
}
