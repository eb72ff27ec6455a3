/*
 * Provides LocalStore from UserDataModule.createUserDataStore, which needs no arguments; a null
 * store throws a NullPointerException.
 */
package app.di;

import app.user.LocalStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProviderModule implements Factory {

    public static LocalStore provideProvider(
            final UserDataModule rUserDataModule
    ) {
        return Preconditions.checkNotNull(rUserDataModule.createUserDataStore());
    }

}
