package app.resources

import eu.ralravik.RalraVik_cz.R

/**
 * Drawables of the badge components, by name.
 */
object Res {
    object drawables {
        /** Drawn before an average rating. */
        val ratingAverage: Int = R.drawable.ic_rating_average

        /** The dot on a badge's top end corner, tinted with the badge's colour. */
        val badgeIndicator: Int = R.drawable.ic_badge_indicator
    }
}
