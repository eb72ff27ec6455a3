package app.di;

import app.config.AppConfig;
import app.network2.OkHttpNetworkClient;
import matches.MatchesRepository;

import inject.ProviderFactory;
import inject.ProvisionChecks;

/**
 * Provider factory for the matches repository, built by the core module from the network client
 * and app config.
 */
public abstract class MatchModule implements ProviderFactory {

    public static MatchesRepository provideMatch(
            final CoreModule rAppModule,
            final OkHttpNetworkClient okHttpNetworkClient,
            final AppConfig appConfig
    ) {
        // Null from createMatchesRepository stops injection here instead of failing during a later
        // data load.
        return ProvisionChecks.checkNotNull(
                rAppModule.createMatchesRepository(
                        okHttpNetworkClient,
                        appConfig
                )
        );
    }

}
