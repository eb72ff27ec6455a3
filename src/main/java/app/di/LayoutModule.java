package app.di;

import data.favourites.MyTeamsRepository;

import inject.ProviderFactory;
import inject.ProvisionChecks;

/**
 * Provider factory for the default my-teams repository from the player module.
 */
public abstract class LayoutModule implements ProviderFactory {

    public static MyTeamsRepository provideLayout(
            final MyPlayersModule myPlayersModule
    ) {
        // Rejects a null repository at provision time.
        return ProvisionChecks.checkNotNull(
                myPlayersModule.provideDefaultMyTeamsRepository()
        );
    }

}
