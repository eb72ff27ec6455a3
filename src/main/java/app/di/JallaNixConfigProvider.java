/*
 * Wraps createJallaNixConfig in a static call whose null result raises NullPointerException, so a
 * returned Configuration is never null.
 */
package app.di;

import app.config.AppConfig;
import app.events2.EvsaFenPresenter.Configuration;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * Factory binding for EvsaFenPresenter.Configuration, derived by AppModule2 from AppConfig.
 */
public abstract class JallaNixConfigProvider implements Factory<Configuration> {
    /**
     * The cast to the nested Configuration type only narrows the declared return; the caller
     * supplies the AppModule2 instance.
     */
    public static Configuration provide(AppModule2 instance, AppConfig appConfig) {
        return (Configuration) Preconditions.checkNotNull(instance.createJallaNixConfig(appConfig));
    }
}
