package app.injection2;

import app.feature.NavigationDirections;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import eu.ralravik.RalraVik_cz.R;

/**
 * Injection module containing the navigation actions providers.
 */
public abstract class ProviderModule {

    /**
     * Provides the default navigation action.
     *
     * @return default navigation action
     */
    public static NavDirections provideDefaultProvider() {
        // Default action opens the main matches screen.
        return NavigationDirections.openMainMatches();
    }

    /**
     * Provides the alternative navigation action.
     *
     * @return alternative navigation action
     */
    public static NavDirections provideAlternateProvider() {
        // Alternate action opens the main news screen.
        return NavigationDirections.openMainNews();
    }

    /**
     * Opens the main screen's favourites tab.
     */
    public static NavDirections openMyFavorites() {
        return new ActionOnlyNavDirections(R.id.actionOpenMainMyFavorites);
    }

    /**
     * Opens the editing of the favourites.
     */
    public static NavDirections openEditFavorites() {
        return new ActionOnlyNavDirections(R.id.actionOpenEditFavorites);
    }
}
