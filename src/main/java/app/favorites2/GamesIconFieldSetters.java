/*
 * Static helpers that assign each dependency into a public field of a MyGamesIconViewLegacy
 * instance, one setter per field.
 */
package app.favorites2;

import data.favourites.DayInfoProvider;

import eu.ralravik.RalraVik_cz.view.favorites.MyGamesIconViewLegacy;

/**
 * Static setters for the injected fields of {@link MyGamesIconViewLegacy}.
 */
public abstract class GamesIconFieldSetters {
    public static void setGamesStateSource(MyGamesIconViewLegacy instance,
            NotificationSnackbarController gamesStateSource) {
        // The controller is stored in the toggleHandler field, whatever the parameter name
        // suggests.
        instance.toggleHandler = gamesStateSource;
    }

    public static void setGamesClickListener(MyGamesIconViewLegacy instance,
            DayInfoProvider gamesClickListener) {
        // The DayInfoProvider is stored in myGamesRepository; passing a null instance throws
        // NullPointerException.
        instance.myGamesRepository = gamesClickListener;
    }
}
