/*
 * Picks the body renderer that matches the participant model's concrete type, and offers a
 * placeholder row to show while the data loads. Click callbacks go straight to the regular
 * renderer together with the caller's modifier.
 */
package headers.participant.body

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.skeleton2.SkeletonBox
import headers.detail.HeadersMatchParticipantComponentLoadingSkeleton
import models.ParticipantBodyModel
import models.RegularParticipantBodyModel

@Composable
fun HeadersParticipantBodyComponent(
    model: ParticipantBodyModel,
    modifier: Modifier = Modifier,
    onTextChange: (String) -> Unit = {},
    onPrimaryClick: () -> Unit = {},
    onSecondaryClick: () -> Unit = {},
) {
    // Only RegularParticipantBodyModel has a branch, so any other model draws nothing at all.
    when (model) {
        is RegularParticipantBodyModel -> {
            HeadersParticipantBodyRegularComponent(
                model = model,
                modifier = modifier,
                onPrimaryClick = onPrimaryClick,
                onSecondaryClick = onSecondaryClick
            )
        }
    }
}

@Composable
fun HeadersParticipantBodyComponentLoadingSkeleton(modifier: Modifier = Modifier) {
    // The bottom padding is 12dp here and 16dp in the regular component, so the placeholder is
    // slightly shorter than the content that replaces it.
    Row(
        modifier = modifier.padding(start = 16.dp, end = 16.dp, bottom = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // This box sits where the participant image goes in the regular layout.
        SkeletonBox(modifier = Modifier.size(68.dp, 70.dp), cornerRadius = 6.dp)
        // This matches the 12dp gap between the image and the match content in the regular
        // component.
        Spacer(modifier = Modifier.width(12.dp))
        HeadersMatchParticipantComponentLoadingSkeleton()
    }
}
