package app.di;

import app.inject.Checks;
import app.inject.Factory;
import app.netconfig.NetworkConfig;
import app.urls.UrlTemplateProvider;

/**
 * Factory binding for UrlTemplateProvider, derived by AppModule2 from the NetworkConfig.
 */
public abstract class UrlTemplateProviderProvider implements Factory<UrlTemplateProvider> {
    public static UrlTemplateProvider provide(AppModule2 instance, NetworkConfig networkConfig) {
        // A null result fails here instead of at first URL lookup.
        return (UrlTemplateProvider) Checks.checkNotNull(instance.provideNetworkUrls(networkConfig));
    }
}
