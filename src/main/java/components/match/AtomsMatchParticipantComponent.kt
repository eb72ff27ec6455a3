/*
 * Draws one match participant as a single row: an optional asset image with a spacer, then the
 * title on one line with an ellipsis. The winner flag only switches the title between emphasized
 * and regular body typography.
 */
package components.match

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import app.ui.dimens4.AssetsBoundingBoxComponent
import eu.ralravik.multiplatform.components.assets.AssetsBoundingBoxComponentModel
import ui.theme.LsTheme

@Composable
fun AtomsMatchParticipantComponent(
    title: String,
    model: AssetsBoundingBoxComponentModel?,
    isWinner: Boolean,
    modifier: Modifier = Modifier
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
    ) {
        // When the model is null, neither the image nor the spacer is emitted, so the title starts
        // at the row's start.
        model?.let {
            AssetsBoundingBoxComponent(model = model)
            Spacer(modifier = Modifier.width(LsTheme.spacings.default))
        }
        Text(
            text = title,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = if (isWinner) LsTheme.typography.body.emphasized else LsTheme.typography.body.regular
        )
    }
}
