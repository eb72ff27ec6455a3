/*
 * Renders a model's attributed text centred in a box whose width and height come, in dp, from the
 * model's dimensions, so every table value cell has a fixed size whatever its text.
 */
package app.evreria

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.attributed.AttributedText

@Composable
fun TableValueComponent(
    model: TableValueComponentModel,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .size(
                height = model.dimensions.height.dp,
                width = model.dimensions.width.dp
            ),
        contentAlignment = Alignment.Center
    ) {
        AttributedText(
            model = model.value
        )
    }
}
