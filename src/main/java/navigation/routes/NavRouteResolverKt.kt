/*
 * Maps a destination to its route object by exact template match; a null destination or an
 * unmatched route resolves to HomeRoute.
 */
package navigation.routes

import androidx.navigation.NavDestination

internal fun NavDestination?.resolveRoute() =
    when (this?.route) {
        NavRoute.ArticleRoute.route -> NavRoute.ArticleRoute
        NavRoute.EntityRoute.route -> NavRoute.EntityRoute
        else -> NavRoute.HomeRoute
    }
