/*
 * Draws the left slot of a match row, either a date label or a favourite icon, centred inside a
 * box whose minimum size comes from the model.
 */
package match

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.attributed.AttributedText
import components.utils.extensions.testTag
import favorite.FavoriteComponent

@Composable
fun MatchLeftContent(model: MatchLeftContentModel, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier.testTag(model),
        contentAlignment = Alignment.Center
    ) {
        // sizeIn sets only lower bounds, so larger content can still grow the box past model.width
        // and model.height dp.
        Box(
            modifier = Modifier
                .sizeIn(minWidth = model.width.dp, minHeight = model.height.dp),
            contentAlignment = Alignment.Center
        ) {
            when (model) {
                is MatchLeftContentModel.Label -> {
                    // When isCrossedOut is true the date is struck through; otherwise no
                    // decoration is passed.
                    AttributedText(
                        model = model.date,
                        textDecoration = if (model.isCrossedOut) TextDecoration.LineThrough else null
                    )
                }

                is MatchLeftContentModel.Favorite -> FavoriteComponent(model.model)
            }
        }
    }
}
