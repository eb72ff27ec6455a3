package app.di;

import app.inject.Checks;
import app.inject.Factory;
import app.players.MyPlayersStorage;

/**
 * Factory binding for MyPlayersStorage, obtained from AppModule2.
 */
public abstract class MyPlayersStorageProvider implements Factory<MyPlayersStorage> {
    public static MyPlayersStorage provide(AppModule2 instance) {
        // A null result fails at injection time.
        return (MyPlayersStorage) Checks.checkNotNull(instance.getMyPlayersStorage());
    }
}
