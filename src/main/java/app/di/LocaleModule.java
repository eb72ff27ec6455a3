package app.di;

import kotlinx.coroutines.CoroutineScope;
import inject.ProviderFactory;
import inject.ProvisionChecks;

/**
 * Provider factory for the shared coroutine scope made by the core module.
 */
public abstract class LocaleModule implements ProviderFactory {

    public static CoroutineScope provideLocale(
            final CoreModule rAppModule
    ) {
        // A null scope fails at provision time.
        return ProvisionChecks.checkNotNull(rAppModule.createCoroutineScope());
    }

}
