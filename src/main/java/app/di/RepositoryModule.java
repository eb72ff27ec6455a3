/*
 * Provides FeatureToggle by passing AppConfig to ConfigModule2.provideRemoteConfig, the module
 * type ConfigModule uses to build AppConfig; null throws.
 */
package app.di;

import app.config.AppConfig;
import config.FeatureToggle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class RepositoryModule implements Factory {

    public static FeatureToggle provideRepository(
            final ConfigModule2 rConfigModule,
            final AppConfig appConfig
    ) {
        return Preconditions.checkNotNull(
                rConfigModule.provideRemoteConfig(
                        appConfig
                )
        );
    }

}
