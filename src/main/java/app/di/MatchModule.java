/*
 * Provides MatchesRepository by handing a network client and AppConfig to
 * AppModule2.createMatchesRepository.
 */
package app.di;

import app.config.AppConfig;
import app.network2.OkHttpNetworkClient;
import app.matches.MatchesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MatchModule implements Factory {

    /**
     * Client first, config second, as the module method expects; a null repository throws a
     * NullPointerException.
     */
    public static MatchesRepository provideMatch(
            final AppModule2 rAppModule,
            final OkHttpNetworkClient okHttpNetworkClient,
            final AppConfig appConfig
    ) {
        return Preconditions.checkNotNull(
                rAppModule.createMatchesRepository(
                        okHttpNetworkClient,
                        appConfig
                )
        );
    }

}
