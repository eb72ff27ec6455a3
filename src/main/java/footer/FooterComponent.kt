/*
 * Renders a description footer as a full-width column with the model's background colour and 10 dp
 * horizontal and 6 dp vertical padding, showing one attributed text per run from top to bottom.
 */
package footer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.attributed.AttributedText
import valvano.components.model.colorResource

/**
 * Draws a description footer: its text runs one below the other on the footer's background.
 */
@Composable
fun FooterComponent(model: DescriptionFooterModel, modifier: Modifier = Modifier) {
    // The background is applied before the padding, so the padded margin is coloured as well.
    Column(
        modifier
            .fillMaxWidth()
            .background(model.backgroundColor.colorResource())
            .padding(horizontal = 10.dp, vertical = 6.dp),
    ) {
        // An empty list of runs draws only the coloured, padded strip.
        model.textModels.forEach { AttributedText(it) }
    }
}
