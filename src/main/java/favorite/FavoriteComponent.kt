package favorite

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import config.Config
import valvano.components.model.colorResource

/**
 * The favourite star: in the primary colour when the item is a favourite, dimmed when not.
 */
@Composable
fun FavoriteComponent(model: FavoriteIconModel, modifier: Modifier = Modifier) {
    Icon(
        painter = painterResource(Config.theme.favoriteIcon.drawableId),
        contentDescription = null,
        modifier = modifier,
        tint = colorResource(
            if (model.isFavorite) Config.theme.colors().primary() else Config.theme.colors().dimmed()
        )
    )
}
