/*
 * Lays out one table participant as a row: an image stack, then a gap whose width comes from the
 * model's size, then a text column with the name, an optional badge and an optional second line.
 * TableParticipantPlayerComponent takes the model apart and hands the pieces to ImageStack and
 * RightContent. Only the Player subtype supplies a secondary image.
 */
package app.soltaren

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.attributed.AttributedText
import app.badge.Badge
import eu.ralravik.multiplatform.repository.model.image.ImageSource
import common.render
import components.utils.extensions.testTag
import valvano.components.model.AttributedTextModel

@Composable
fun ImageStack(
    image: ImageSource,
    secondaryImage: ImageSource?,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // The primary image is drawn first, so the secondary image, drawn later in the same
        // centered Box, sits on top of it.
        image.render()
        // The padding insets the overlay by 10 dp on each side and 6 dp on top and bottom.
        secondaryImage?.render(
            modifier = Modifier.padding(horizontal = 10.dp, vertical = 6.dp)
        )
    }
}
@Composable
fun RightContent(
    text: AttributedTextModel,
    secondaryText: AttributedTextModel?,
    badge: Badge?,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight with fill = false lets the name shrink and cut off at one line instead of
            // pushing the badge out of the row, because the Row measures the unweighted badge
            // first.
            AttributedText(
                model = text,
                modifier = Modifier.weight(1f, fill = false),
                maxLines = 1,
                textAlign = TextAlign.Start
            )
            badge?.render()
        }
        // When there is no secondary text, the second line is left out entirely rather than shown
        // empty.
        secondaryText?.let {
            AttributedText(
                model = it,
                maxLines = 1,
                textAlign = TextAlign.Start
            )
        }
    }
}
@Composable
fun TableParticipantPlayerComponent(
    model: TableParticipantPlayerModel,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.testTag(model).padding(vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Only players carry a secondary image
        ImageStack(
            image = model.image,
            secondaryImage = (model as? TableParticipantPlayerModel.Player)?.secondaryImage
        )
        // The gap uses the model's size in dp, so a Player gets 24 dp between image and text.
        Spacer(modifier = Modifier.width(model.size.dp))
        RightContent(
            text = model.nameText,
            secondaryText = model.secondaryText,
            badge = model.badge
        )
    }
}
