package app.favorites.player;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import player.roster2.RosterWidgetFactory;

/**
 * The favourite players screen as decompiled composable bodies call it, with the composer and the
 * changed and default flags passed by hand: the {@code MyFSPlayersScreen} composable.
 */
public final class PlayersScreenKt {

    private PlayersScreenKt() {
    }

    /**
     * Bits 4 to 6 of {@code defaults} leave the modifier and the two view models to their defaults.
     */
    public static void PlayersScreen(int playerId, int sportId, int playerParticipantId, PlayerActions actionsHandler,
            Modifier modifier, RosterWidgetFactory rosterViewModel, FavoritePlayersViewModel favoritesViewModel,
            Composer composer, int changed, int defaults) {
        PlayersScreenKtKt.MyFSPlayersScreen(playerId, sportId, playerParticipantId, actionsHandler, modifier,
                rosterViewModel, favoritesViewModel, composer, changed, defaults);
    }
}
