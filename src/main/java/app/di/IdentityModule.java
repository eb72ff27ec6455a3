/*
 * Provides the version name String from AppVersionModule.getVersionName, throwing if it is null.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class IdentityModule implements Factory {

    public static String provideIdentity(
            final AppVersionModule rAppVersionModule
    ) {
        return Preconditions.checkNotNull(rAppVersionModule.getVersionName());
    }

}
