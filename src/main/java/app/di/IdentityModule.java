package app.di;

import inject.ProviderFactory;
import inject.ProvisionChecks;

/**
 * Provider factory for the app version name string.
 */
public abstract class IdentityModule implements ProviderFactory {

    public static String provideIdentity(
            final AppVersionModule rAppVersionModule
    ) {
        // A null version name fails here, so injected strings are never null.
        return ProvisionChecks.checkNotNull(rAppVersionModule.getVersionName());
    }

}
