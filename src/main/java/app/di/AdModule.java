package app.di;

import providers.Provider;
import tokens.TokensRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provider factory for the tokens repository, built by the core module from a provider.
 */
public abstract class AdModule implements Factory {

    public static TokensRepository provideAd(
            final CoreModule rAppModule,
            final Provider okHttpNetworkClient
    ) {
        // A null repository from createTokensRepository fails here.
        return Preconditions.checkNotNull(
                rAppModule.createTokensRepository(
                        okHttpNetworkClient
                )
        );
    }

}
