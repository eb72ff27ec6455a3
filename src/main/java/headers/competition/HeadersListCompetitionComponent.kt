/*
 * Draws one competition header row: the image on the left, then the title and subtitle stacked and
 * centred, all on the model's background colour. The composable only reads the model, so the
 * colours, text styles and image size all come from it.
 */
package headers.competition

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import valvano.components.image.ImageSource
import valvano.components.model.colorResource as toComposeColor
import app.attributed.AttributedText

@Composable
fun HeadersListCompetitionComponent(
    model: HeadersListCompetitionComponentModel,
    modifier: Modifier = Modifier,
) {
    // The background is set before the padding, so the colour also fills the 16dp and 8dp padded
    // area. The row spans the full width, with an 8dp gap between the image and the text column.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(color = model.backgroundColor.toComposeColor())
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        ImageSource(model.image)
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Each text is kept to one line and cut with an ellipsis, so long names cannot make
            // the row taller.
            AttributedText(model.title, maxLines = 1, overflow = TextOverflow.Ellipsis)
            AttributedText(model.subtitle, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
    }
}
