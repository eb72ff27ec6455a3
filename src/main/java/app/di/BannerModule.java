/*
 * Creates the EventDetailDataFactory binding from an AppModule2 and four collaborators, with a
 * null result rejected by checkNotNull.
 */
package app.di;

import app.config.AppConfig;
import app.draw.EventDetailDataFactory;
import app.network2.OkHttpNetworkClient;
import app.user3.UserRepository;
import config.ConfigFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class BannerModule implements Factory {

    /**
     * The network client, app config, user repository and config factory go to
     * createWidgetRepositoryProvider in declaration order; each has its own type, so a mismatch
     * fails to compile.
     */
    public static EventDetailDataFactory provideBanner(
            final AppModule2 rAppModule,
            final OkHttpNetworkClient okHttpNetworkClient,
            final AppConfig appConfig,
            final UserRepository userRepository,
            final ConfigFactory configFactory
    ) {
        return Preconditions.checkNotNull(
                rAppModule.createWidgetRepositoryProvider(
                        okHttpNetworkClient,
                        appConfig,
                        userRepository,
                        configFactory
                )
        );
    }

}
