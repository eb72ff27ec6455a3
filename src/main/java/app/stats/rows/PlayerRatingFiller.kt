/*
 * Draws a player's match rating badge into a ComposeView, getting the badge model from
 * BadgesRatingModelFactory.
 */
package app.stats.rows

import androidx.compose.ui.platform.ComposeView
import app.ui.badges.BadgesRatingComponent
import ui.theme.LsTheme as AppTheme

class PlayerRatingFiller(
    private val modelFactory: BadgesRatingModelFactory
) {

    /**
     * Renders [rating] into the compose view. Empty ratings left blank.
     */
    fun setRating(
        playerMatchRating: ComposeView,
        rating: String,
        isLightMode: Boolean
    ) {
        val model = modelFactory.createModel(
            rating = rating,
            isLightMode = isLightMode
        )
        // setContent replaces earlier content, so a reused view that gets an empty rating loses
        // its previous badge; the model is built either way.
        playerMatchRating.setContent {
            AppTheme {
                if (rating.isNotEmpty()) {
                    BadgesRatingComponent(model = model)
                }
            }
        }
    }
}
