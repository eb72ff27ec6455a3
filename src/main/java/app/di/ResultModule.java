/*
 * Provides StringSupplier by passing a ConfigTextProvider to GeoIpModule.createGeoIpProvider; the
 * returned object is injected unchanged, and null throws a NullPointerException.
 */
package app.di;

import app.config7.ConfigTextProvider;
import app.http.StringSupplier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ResultModule implements Factory {

    public static StringSupplier provideResult(
            final GeoIpModule rGeoIpModule,
            final ConfigTextProvider configTextProvider
    ) {
        return Preconditions.checkNotNull(
                rGeoIpModule.createGeoIpProvider(
                        configTextProvider
                )
        );
    }

}
