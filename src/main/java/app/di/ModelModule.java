/*
 * Builds UserRepository via AppModule2.createUserRepositoryProvider from two lazily resolved
 * providers around a UserModule.
 */
package app.di;

import app.user3.UserModule;
import app.user3.UserRepository;
import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ModelModule implements Factory {

    /**
     * Both raw providers are wrapped by DoubleCheck.lazy, so each is resolved on its first get()
     * and then cached; userModule is passed eagerly between them.
     */
    public static UserRepository provideModel(
            final AppModule2 rAppModule,
            final Provider userProvider,
            final UserModule userModule,
            final Provider tokenProvider
    ) {
        return Preconditions.checkNotNull(
                rAppModule.createUserRepositoryProvider(
                        dagger.internal.DoubleCheck.lazy(userProvider),
                        userModule,
                        dagger.internal.DoubleCheck.lazy(tokenProvider)
                )
        );
    }

}
