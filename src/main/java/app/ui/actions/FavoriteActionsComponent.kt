package app.ui.actions

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.config.AppConfigHolder
import icons.ActionIconModel

/**
 * The favourite star of a participant, player or league row.
 */
object FavoriteActionsComponent {

    /**
     * Draws the star in its own colours when selected, tertiary otherwise; a tap hands the new
     * state (the opposite of isSelected) to onFavoriteClick.
     */
    @Composable
    fun favoriteActions(isSelected: Boolean, onFavoriteClick: (Boolean) -> Unit, modifier: Modifier = Modifier) {
        ActionIconComponent(
            ActionIconModel(
                icon = AppConfigHolder.config.favoriteIcon,
                color = if (isSelected) ActionIconModel.IconColor.CUSTOM else ActionIconModel.IconColor.TERTIARY,
            ),
            modifier = modifier.clickable { onFavoriteClick(!isSelected) },
        )
    }
}
