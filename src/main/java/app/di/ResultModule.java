package app.di;

import app.config7.ConfigTextProvider;
import app.http.StringSupplier;

import inject.ProviderFactory;
import inject.ProvisionChecks;

/**
 * Provider factory for a string supplier made by the geo IP module from the config text provider.
 */
public abstract class ResultModule implements ProviderFactory {

    public static StringSupplier provideResult(
            final GeoIpModule rGeoIpModule,
            final ConfigTextProvider configTextProvider
    ) {
        // Rejects a null supplier before injection.
        return ProvisionChecks.checkNotNull(
                rGeoIpModule.createGeoIpProvider(
                        configTextProvider
                )
        );
    }

}
