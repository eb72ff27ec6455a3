/*
 * Supplies a ProviderAdapter by passing the UserDataSourceAdapter to PushModule2.bindProvider on
 * the given instance; a null return throws NullPointerException.
 */
package app.di;

import adapter.ProviderAdapter;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import app.user2.UserDataSourceAdapter;

public abstract class ProviderAdapterProvider implements Factory<ProviderAdapter> {
    public static ProviderAdapter provide(PushModule2 instance, UserDataSourceAdapter userDataProviderAdapter) {
        return (ProviderAdapter) Preconditions.checkNotNull(instance.bindProvider(userDataProviderAdapter));
    }
}
