package app.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import app.players.MyPlayersStorage;

/**
 * Factory binding for MyPlayersStorage, obtained from AppModule2.
 */
public abstract class MyPlayersStorageProvider implements Factory<MyPlayersStorage> {
    public static MyPlayersStorage provide(AppModule2 instance) {
        // A null result fails at injection time.
        return (MyPlayersStorage) Preconditions.checkNotNull(instance.getMyPlayersStorage());
    }
}
