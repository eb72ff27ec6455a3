/*
 * Closed set of home tabs, each pairing a drawable id with a string id for its icon and title.
 */
package app.tabs4

import login3.DrawableIds
import login3.StringIds

sealed class HomeTab(val iconRes: Int, val titleRes: Int) {
    data object BelreRel : HomeTab(DrawableIds.belreRel, StringIds.belreRel)
    /**
     * Shares its icon id with FavouriteMatches; only the title differs.
     */
    data object FavouriteTeams : HomeTab(DrawableIds.favourites, StringIds.favouriteTeams)
    data object FavouriteMatches : HomeTab(DrawableIds.favourites, StringIds.favouriteMatches)
    data object FavouriteOnDevices : HomeTab(DrawableIds.favouriteOnDevices, StringIds.favouriteOnDevices)
    data object Preview : HomeTab(DrawableIds.preview, StringIds.preview)
}
