/*
 * Draws the odds-movement chevron. The model's direction selects both the icon resource and its
 * tint from the app configuration. That direction's enum name also becomes the test tag.
 * `IndicatorIcon` then paints the resource at a fixed size, tinted through a colour filter.
 */
package odds2.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.config.AppConfigHolder
import eu.ralravik.multiplatform.components.odds2.Odds2IndicatorComponentModel
import resources.toResourceId
import styles.toComposeColor

@Composable
fun Odds2IndicatorComponent(
    model: Odds2IndicatorComponentModel,
    modifier: Modifier = Modifier
) {
    // The tag is the enum name, "UP" or "DOWN", appended after whatever the caller's modifier
    // already holds.
    val composeModifier = modifier
        .then(Modifier.testTag(model.direction.name))

    // Both `when` blocks cover the two directions exhaustively, so a new direction must be given
    // an icon and a colour.
    val icon = when (model.direction) {
        Odds2IndicatorComponentModel.Direction.UP -> AppConfigHolder.icons.chevronUp.toResourceId()
        Odds2IndicatorComponentModel.Direction.DOWN -> AppConfigHolder.icons.chevronDown.toResourceId()
    }

    val iconDrawColor = when (model.direction) {
        Odds2IndicatorComponentModel.Direction.UP -> AppConfigHolder.colors.oddChangeUp
        Odds2IndicatorComponentModel.Direction.DOWN -> AppConfigHolder.colors.oddChangeDown
    }

    IndicatorIcon(
        icon = icon,
        colorFilter = ColorFilter.tint(iconDrawColor.toComposeColor()),
        modifier = composeModifier
    )
}

@Composable
fun IndicatorIcon(
    icon: Int,
    colorFilter: ColorFilter,
    modifier: Modifier = Modifier
) {
    // Because `size` is chained after the caller's modifier, a size the caller already set takes
    // precedence over 12.dp.
    val modifierSize = modifier
        .size(12.dp)
    // With a null content description, accessibility services skip the icon, and the change is
    // conveyed only visually.
    Image(
        painter = painterResource(icon),
        contentDescription = null,
        modifier = modifierSize,
        colorFilter = colorFilter
    )
}
