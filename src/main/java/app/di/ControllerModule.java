/*
 * Provides the PendingUserMigrator returned by UserDataModule.getUserDataDefaults, throwing a
 * NullPointerException if that method yields null.
 */
package app.di;

import app.user.PendingUserMigrator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ControllerModule implements Factory {

    public static PendingUserMigrator provideController(
            final UserDataModule rUserDataModule
    ) {
        return Preconditions.checkNotNull(
                rUserDataModule.getUserDataDefaults()
        );
    }

}
