/*
 * Lays out the model's icons in one horizontal row, separated by the theme's small spacing, each
 * drawn from its drawable resource.
 */
package components.match

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import eu.ralravik.multiplatform.components.match.MatchJerseysComponentModel
import ui.theme.LsTheme

@Composable
fun MatchJerseysComponent(
    model: MatchJerseysComponentModel,
    modifier: Modifier = Modifier,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(LsTheme.spacings.small),
        modifier = modifier
    ) {
        // Every icon gets the same size, the model's iconSize width and height read as dp. A null
        // contentDescription makes accessibility services treat the images as decorative.
        model.icons.forEach { chevron ->
            Image(
                painter = painterResource(chevron.drawableId),
                contentDescription = null,
                modifier = Modifier.size(model.iconSize.width.dp, model.iconSize.height.dp),
            )
        }
    }
}
