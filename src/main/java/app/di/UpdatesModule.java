/*
 * Provides UserModule through AppModule2.createUserModuleFactory from a network client, AppConfig
 * and dispatchers.
 */
package app.di;

import app.coroutines.CoroutineDispatchers;
import app.config.AppConfig;
import app.network2.OkHttpNetworkClient;
import app.user3.UserModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class UpdatesModule implements Factory {

    /**
     * ModelModule takes a UserModule when building UserRepository; arguments here keep declaration
     * order, and a null result throws a NullPointerException.
     */
    public static UserModule provideUpdates(
            final AppModule2 rAppModule,
            final OkHttpNetworkClient okHttpNetworkClient,
            final AppConfig appConfig,
            final CoroutineDispatchers coroutineDispatchers
    ) {
        return Preconditions.checkNotNull(
                rAppModule.createUserModuleFactory(
                        okHttpNetworkClient,
                        appConfig,
                        coroutineDispatchers
                )
        );
    }

}
