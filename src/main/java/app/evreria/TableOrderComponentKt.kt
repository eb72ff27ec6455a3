/*
 * Draws a compact rounded badge for a table order cell from a TableOrderComponentModel. The
 * model's optional background colour fills a box with 8 dp corners, and its optional attributed
 * text is centred inside with a start inset, in dp, taken from the model.
 */
package app.evreria

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.attributed.AttributedText
import valvano.components.model.colorResource
import components.utils.extensions.testTag

@Composable
fun TableOrderComponent(
    model: TableOrderComponentModel,
    modifier: Modifier = Modifier
) {
    // The height is fixed at 24 dp while the width can grow from 24 dp, so a short value gives a
    // square badge. A null background resolves to transparent.
    Box(
        modifier = modifier.testTag(model)
            .height(24.dp)
            .defaultMinSize(minWidth = 24.dp)
            .background(
                color = model.background?.let { colorResource(colorResource = it) } ?: Color.Transparent,
                shape = RoundedCornerShape(8.dp)
            ),
        contentAlignment = Alignment.Center
    ) {
        // When the value is null the box is still drawn, leaving an empty badge.
        model.value?.let { value ->
            AttributedText(
                modifier = Modifier.padding(start = model.leftPadding.dp),
                model = value
            )
        }
    }
}
