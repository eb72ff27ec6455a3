package app.di;

import app.user.PendingUserMigrator;

import inject.ProviderFactory;
import inject.ProvisionChecks;

/**
 * Provider factory for the pending user migrator, taken from the user data module's defaults.
 */
public abstract class ControllerModule implements ProviderFactory {

    public static PendingUserMigrator provideController(
            final UserDataModule rUserDataModule
    ) {
        // A null value fails here rather than during migration.
        return ProvisionChecks.checkNotNull(
                rUserDataModule.getUserDataDefaults()
        );
    }

}
