package badges.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.badges.BadgesRatingComponent
import eu.ralravik.multiplatform.components.UIComponentModel
import eu.ralravik.multiplatform.components.badges.BadgesRatingComponentModel

/**
 * Draws the badge a table cell holds by its model's type: a player's rating. Other models draw
 * nothing.
 */
@Composable
fun BadgeComponent(model: UIComponentModel, modifier: Modifier = Modifier) {
    when (model) {
        is BadgesRatingComponentModel -> BadgesRatingComponent(model, modifier)
        else -> Unit
    }
}
