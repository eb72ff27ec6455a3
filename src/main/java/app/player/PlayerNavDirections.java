/*
 * Static shortcuts to the navigation directions: one opens the player page from a sport and player
 * id, the other a player profile from a player id and tab type.
 */
package app.player;

import androidx.annotation.NonNull;

import app.feature.NavigationDirections;

public abstract class PlayerNavDirections {
    @NonNull
    public static NavigationDirections.OpenPlayerPage openPlayer(int sport, @NonNull String player) {
        return NavigationDirections.openPlayerPage(sport, player);
    }

    @NonNull
    public static NavigationDirections.OpenPlayerProfile openPlayerTab(@NonNull String player, int type) {
        return NavigationDirections.openPlayerProfile(player, type);
    }
}
