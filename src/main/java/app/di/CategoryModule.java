/*
 * Provides the AdUnitValidator returned by AdConfigModule.createReviveSdk; a null result fails
 * with a NullPointerException rather than being injected.
 */
package app.di;

import ads.config.AdUnitValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class CategoryModule implements Factory {

    public static AdUnitValidator provideCategory(
            final AdConfigModule rAdConfigModule
    ) {
        return Preconditions.checkNotNull(
                rAdConfigModule.createReviveSdk()
        );
    }

}
