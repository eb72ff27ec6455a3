package navigation.routes

import A4.k0_2

/**
 * The full route pattern is matched, not a filled-in path; null and unmatched values fall back to
 * HomeRoute.
 */
internal fun k0_2?.resolveRoute() =
    when (this?.y()) {
        NavRoute.ArticleRoute.route -> NavRoute.ArticleRoute
        NavRoute.EntityRoute.route -> NavRoute.EntityRoute
        else -> NavRoute.HomeRoute
    }
