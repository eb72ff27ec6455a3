/*
 * Shows the model's number in a box that wraps its content, with a rounded background in the
 * model's own colour and the theme's badge corner radius.
 */
package badges.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import valvano.components.model.colorResource
import app.attributed.AttributedText
import ui.theme.LsTheme

@Composable
fun BadgesMatchCountComponent(
    model: BadgesMatchCountComponentModel,
    modifier: Modifier = Modifier
) {
    // Because the padding follows the background, the 4dp vertical and 8dp horizontal inset are
    // coloured and enlarge the badge around the number.
    Box(
        modifier = modifier
            .wrapContentSize()
            .background(
                color = colorResource(model.backgroundColor),
                shape = RoundedCornerShape(LsTheme.spacings.badgeCornerRadius)
            ).padding(
                vertical = 4.dp,
                horizontal = 8.dp
            )
    ) {
        AttributedText(
            model = model.number
        )
    }
}
