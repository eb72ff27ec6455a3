package app.di;

import app.config.AppConfig;
import app.draw.EventDetailDataFactory;
import app.network2.OkHttpNetworkClient;
import app.user3.UserRepository;
import config.ConfigFactory;

import inject.ProviderFactory;
import inject.ProvisionChecks;

/**
 * Provider factory for the event detail data factory, built by the core module from network
 * client, config, user repository and config factory.
 */
public abstract class BannerModule implements ProviderFactory {

    public static EventDetailDataFactory provideBanner(
            final CoreModule rAppModule,
            final OkHttpNetworkClient okHttpNetworkClient,
            final AppConfig appConfig,
            final UserRepository userRepository,
            final ConfigFactory configFactory
    ) {
        // Null from createWidgetRepositoryProvider fails at provision time.
        return ProvisionChecks.checkNotNull(
                rAppModule.createWidgetRepositoryProvider(
                        okHttpNetworkClient,
                        appConfig,
                        userRepository,
                        configFactory
                )
        );
    }

}
