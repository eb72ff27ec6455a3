package app.di;

import providers.Provider;
import tokens.TokensRepository;

import inject.ProviderFactory;
import inject.ProvisionChecks;

/**
 * Provider factory for the tokens repository, built by the core module from a provider.
 */
public abstract class AdModule implements ProviderFactory {

    public static TokensRepository provideAd(
            final CoreModule rAppModule,
            final Provider okHttpNetworkClient
    ) {
        // A null repository from createTokensRepository fails here.
        return ProvisionChecks.checkNotNull(
                rAppModule.createTokensRepository(
                        okHttpNetworkClient
                )
        );
    }

}
