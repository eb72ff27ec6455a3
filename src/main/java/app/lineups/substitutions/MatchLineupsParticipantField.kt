/*
 * Draws one lineup participant on the pitch as a fixed square. Inside it, an image-and-name column
 * and an incidents-and-rating row are both anchored to the bottom centre and stacked on each
 * other. Both use unbounded, bottom-aligned wrapContentHeight, so either can grow taller than its
 * incoming height constraint. IncidentsAndRating is emitted second, so it paints over the image
 * and name.
 */
package app.lineups.substitutions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import incident.lineups.IncidentLineupsField
import app.match.lineups.MatchLineupsNameContainerComponent
import layout.FrameBuffer as ComponentSize
import app.text.links.withComponentTestTag
import app.ui.badges.BadgesRatingComponent
import eu.ralravik.multiplatform.components.match.lineups.participant.MatchLineupsParticipantFieldComponentModel

@Composable
public fun MatchLineupsParticipantFieldComponent(
    model: MatchLineupsParticipantFieldComponentModel,
    modifier: Modifier = Modifier,
) {
    // The outer box fixes the footprint at SizeDimens.size50 and takes its test tag from the
    // model. The inner Box has no modifier, so it sizes to its children.
    Box(
        modifier =
            modifier.size(Dp(SizeDimens.size50)).withComponentTestTag(model),
        contentAlignment = Alignment.TopStart,
    ) {
        Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
            ImageAndName(
                modifier = Modifier.align(Alignment.BottomCenter).wrapContentHeight(Alignment.Bottom, unbounded = true),
                model = model,
            )
            // Both children share BottomCenter alignment, so this row overlaps the lower part of
            // the image-and-name column.
            IncidentsAndRating(
                modifier = Modifier.align(Alignment.BottomCenter).wrapContentHeight(Alignment.Bottom, unbounded = true),
                model = model,
            )
        }
    }
}

@Composable
private fun ImageAndName(
    model: MatchLineupsParticipantFieldComponentModel,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.wrapContentHeight(align = Alignment.Bottom, unbounded = true),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        MatchLineupsParticipantImageComponent(
            modifier = Modifier.padding(vertical = Dp(SizeDimens.size2)),
            model = model.participantImage,
        )
        MatchLineupsNameContainerComponent(model = model.nameContainer)
    }
}

@Composable
private fun IncidentsAndRating(
    model: MatchLineupsParticipantFieldComponentModel,
    modifier: Modifier = Modifier,
) {
    // The size flag is cached and recomputed whenever the model's componentSize changes.
    val isMedium = remember(model.componentSize) { model.componentSize == ComponentSize.MEDIUM }
    // The row has a fixed width of SizeDimens.size64. For example, a MEDIUM componentSize makes
    // isMedium true and gives a bottom padding of SizeDimens.size12; any other size gives
    // SizeDimens.size14.
    Row(
        modifier =
            modifier
                .width(Dp(SizeDimens.size64))
                .padding(
                    bottom =
                        if (isMedium) {
                            Dp(SizeDimens.size12)
                        } else {
                            Dp(SizeDimens.size14)
                        },
                ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Bottom,
    ) {
        model.incidents?.let {
            IncidentLineupsField(
                model = it,
                modifier = Modifier.padding(bottom = Dp(SizeDimens.size1)),
            )
        }
        // The weighted spacer takes all remaining width, so the rating stays at the end of the row
        // even when incidents are null and emit nothing.
        Spacer(modifier = Modifier.weight(1f))
        // A null rating draws no badge and leaves the row otherwise unchanged.
        model.rating?.let {
            BadgesRatingComponent(model = it)
        }
    }
}
