package app.di;

import app.feature.TabProvider;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import data.favourites.MyPlayersStore;

/**
 * Factory binding for MyPlayersStore, built by MyPlayersModule around the given
 * TabProvider.
 */
public abstract class MyPlayersStoreProvider implements Factory<MyPlayersStore> {
    public static MyPlayersStore provide(MyPlayersModule instance, TabProvider myPlayersRepository) {
        // A null result fails immediately through Checks.checkNotNull.
        return (MyPlayersStore) Preconditions.checkNotNull(instance.provideMyPlayersStore(myPlayersRepository));
    }
}
