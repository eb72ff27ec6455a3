package app.favorites2;

import eu.ralravik.RalraVik_cz.view.favorites.MyPlayerIconViewLegacy;

/**
 * Static setter for the injected field of {@link MyPlayerIconViewLegacy}.
 */
public abstract class PlayerIconFieldSetters {
    /**
     * Assigns the field directly and overwrites any earlier value.
     */
    public static void setPlayerStateSource(MyPlayerIconViewLegacy instance,
            PlayerNotificationController playerStateSource) {
        instance.myPlayerUseCase = playerStateSource;
    }
}
