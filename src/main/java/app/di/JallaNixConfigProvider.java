package app.di;

import app.config.AppConfig;
import app.events2.EvsaFenPresenter.Configuration2;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * Factory binding for EvsaFenPresenter.Configuration2, derived by AppModule2 from AppConfig.
 */
public abstract class JallaNixConfigProvider implements Factory<Configuration2> {
    public static Configuration2 provide(AppModule2 instance, AppConfig appConfig) {
        // A null result is rejected before it can be injected.
        return (Configuration2) Preconditions.checkNotNull(instance.createJallaNixConfig(appConfig));
    }
}
