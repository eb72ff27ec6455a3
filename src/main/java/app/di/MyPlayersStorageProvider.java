/*
 * A null value from getMyPlayersStorage throws NullPointerException here;
 * MyPlayerFavoriteUseCaseProvider takes the same PlayersStorage type as input.
 */
package app.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import app.player8.PlayersStorage;

/**
 * Factory binding for PlayersStorage, obtained from AppModule2.
 */
public abstract class MyPlayersStorageProvider implements Factory<PlayersStorage> {
    public static PlayersStorage provide(AppModule2 instance) {
        return (PlayersStorage) Preconditions.checkNotNull(instance.getMyPlayersStorage());
    }
}
