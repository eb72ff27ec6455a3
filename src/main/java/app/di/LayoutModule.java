/*
 * Provides MyTeamsRepository from MyPlayersModule.provideDefaultMyTeamsRepository, which takes no
 * arguments; a null repository throws a NullPointerException.
 */
package app.di;

import data.favourites.MyTeamsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class LayoutModule implements Factory {

    public static MyTeamsRepository provideLayout(
            final MyPlayersModule myPlayersModule
    ) {
        return Preconditions.checkNotNull(
                myPlayersModule.provideDefaultMyTeamsRepository()
        );
    }

}
