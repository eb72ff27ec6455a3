/*
 * Supplies a raw List computed by NewsModule.INSTANCE.providesFeatureList from AppConfig; a null
 * result throws NullPointerException.
 */
package app.di;

import app.config.AppConfig;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import java.util.List;

public abstract class FeatureListFromConfigProvider implements Factory<List> {
    public static List provide(AppConfig appConfig) {
        return (List) Preconditions.checkNotNull(NewsModule.INSTANCE.providesFeatureList(appConfig));
    }
}
