/*
 * Static Dagger factory helper that gives NetworkModule a Provider of the configurator, not an
 * instance, and returns its non-null RequestExecutor.
 */
package app.di7;

import app.download.RequestExecutor;

public abstract class ServiceProvider implements dagger.internal.Factory {
    public static RequestExecutor provideService(NetworkModule networkModule, javax.inject.Provider<app.network.HttpClientConfigurator> param) {
        return (RequestExecutor) dagger.internal.Preconditions.checkNotNullFromProvides(networkModule.provideRequestExecutor(param));
    }
}
