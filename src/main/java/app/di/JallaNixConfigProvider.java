package app.di;

import app.config.AppConfig;
import app.events2.EvsaFenPresenter.Configuration2;
import app.inject.Checks;
import app.inject.Factory;

/**
 * Factory binding for EvsaFenPresenter.Configuration2, derived by AppModule2 from AppConfig.
 */
public abstract class JallaNixConfigProvider implements Factory<Configuration2> {
    public static Configuration2 provide(AppModule2 instance, AppConfig appConfig) {
        // A null result is rejected before it can be injected.
        return (Configuration2) Checks.checkNotNull(instance.createJallaNixConfig(appConfig));
    }
}
