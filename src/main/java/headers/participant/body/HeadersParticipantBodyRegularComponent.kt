/*
 * Draws a regular participant body as one full-width row: the model's image, a 12dp gap, then the
 * match participant content. Both button callbacks pass through unchanged, and the match text is
 * limited to two lines.
 */
package headers.participant.body

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import images.ImageSource
import components.utils.extensions.testTag
import headers.detail.HeadersMatchParticipantComponent
import models.RegularParticipantBodyModel

@Composable
fun HeadersParticipantBodyRegularComponent(
    model: RegularParticipantBodyModel,
    modifier: Modifier = Modifier,
    onPrimaryClick: () -> Unit = {},
    onSecondaryClick: () -> Unit = {},
) {
    // The row has three children and uses SpaceBetween, so the image stays on the left and the
    // match content on the right. When the content is narrow, the gap can grow wider than the 12dp
    // spacer.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
            .testTag(model),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ImageSource(model.image)

        Spacer(modifier = Modifier.width(12.dp))

        HeadersMatchParticipantComponent(
            model = model.matchModel,
            onPrimaryButtonClick = onPrimaryClick,
            onSecondaryButtonClick = onSecondaryClick,
            maxLines = 2,
        )
    }
}
