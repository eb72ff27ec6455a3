/*
 * Supplies a UrlTemplateProvider built by AppModule2.provideNetworkUrls from NetworkConfig on the
 * passed instance; a null return throws NullPointerException before reaching callers.
 */
package app.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import app.config.NetworkConfig;
import app.urls.UrlTemplateProvider;

public abstract class UrlTemplateProviderProvider implements Factory<UrlTemplateProvider> {
    public static UrlTemplateProvider provide(AppModule2 instance, NetworkConfig networkConfig) {
        return (UrlTemplateProvider) Preconditions.checkNotNull(instance.provideNetworkUrls(networkConfig));
    }
}
