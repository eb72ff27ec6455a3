/*
 * Exposes the ConfigFactory returned by AppModule2.getResolverMultiplatform, throwing a
 * NullPointerException if that getter returns null.
 */
package app.di;

import config.ConfigFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AuthModule implements Factory {

    public static ConfigFactory provideAuth(
            final AppModule2 rAppModule
    ) {
        return Preconditions.checkNotNull(
                rAppModule.getResolverMultiplatform()
        );
    }

}
