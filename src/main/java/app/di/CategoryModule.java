package app.di;

import ads.config.AdUnitValidator;

import inject.ProviderFactory;
import inject.ProvisionChecks;

/**
 * Provider factory for the ad unit validator, obtained from the ad config module's
 * createReviveSdk.
 */
public abstract class CategoryModule implements ProviderFactory {

    public static AdUnitValidator provideCategory(
            final AdConfigModule rAdConfigModule
    ) {
        // Null from the module is rejected here.
        return ProvisionChecks.checkNotNull(
                rAdConfigModule.createReviveSdk()
        );
    }

}
