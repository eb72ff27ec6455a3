/*
 * Supplies the TokenStore by delegating to an AppModule2 instance and rejecting a null result with
 * a NullPointerException.
 */
package app.di;

import javax.inject.Provider;
import app.tokens.TokenStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AdModule implements Factory {

    /**
     * The network client provider is wrapped by DoubleCheck.lazy, so the token store gets a Lazy
     * that calls get() once, on first use, and reuses that value afterwards.
     */
    public static TokenStore provideAd(
            final AppModule2 rAppModule,
            final Provider okHttpNetworkClient
    ) {
        return Preconditions.checkNotNull(
                rAppModule.createTokensRepository(
                        dagger.internal.DoubleCheck.lazy(okHttpNetworkClient)
                )
        );
    }

}
