package app.di;

import app.providers.ProviderAdapter;
import app.inject.Checks;
import app.inject.Factory;
import app.user2.UserDataSourceAdapter;

/**
 * Factory binding for ProviderAdapter, built by PushModule2 from a UserDataSourceAdapter.
 */
public abstract class ProviderAdapterProvider implements Factory<ProviderAdapter> {
    public static ProviderAdapter provide(PushModule2 instance, UserDataSourceAdapter userDataProviderAdapter) {
        // A null result is rejected before consumers receive it.
        return (ProviderAdapter) Checks.checkNotNull(instance.bindProvider(userDataProviderAdapter));
    }
}
