package app.di;

import app.lookup3.IntMapper;

import inject.ProviderFactory;
import inject.ProvisionChecks;

/**
 * Provider factory returning the ad config module's default IntMapper instance.
 */
public abstract class StorageModule implements ProviderFactory {

    /**
     * Takes no input besides the module, so every call asks the same getter.
     */
    public static IntMapper provideStorage(
            final AdConfigModule adConfigModule
    ) {
        return ProvisionChecks.checkNotNull(adConfigModule.getDefaultInstance());
    }

}
