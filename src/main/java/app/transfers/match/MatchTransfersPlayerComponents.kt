/*
 * Renders one player transfer entry: left content, then the "from" and "to" participants side by
 * side with a transfer-type text beneath, and a divider badge below the whole row. The larger of
 * the two participants' badge icon widths is computed once and handed to both participant slots. A
 * matching loading skeleton uses the same spacing with placeholder boxes.
 */
package app.transfers.match

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.attributed.AttributedText
import app.ui.skeleton2.SkeletonBox
import components.utils.extensions.testTag
import valvano.components.match.MatchLeftContent
import match.MatchParticipantComponent
import valvano.components.match.LoadingSkeleton
import valvano.components.match.MatchBadge
import match.MatchTransfersPlayerComponentModel
import match.TransferParticipant
import androidx.compose.ui.unit.dp

@Composable
fun MatchTransfersPlayerComponent(
    model: MatchTransfersPlayerComponentModel,
    modifier: Modifier = Modifier,
) {
    // A missing participant, badge or icon counts as 0, so widths 20 and 32 give 32 for both
    // slots, and 0 when neither exists.
    val maxWidth = maxOf(
        model.participantFrom?.badge?.icon?.width ?: 0,
        model.participantTo?.badge?.icon?.width ?: 0,
    )
    Column {
        // The caller's modifier and test tag apply only to this row, not to the outer column, so
        // the divider badge sits outside them.
        Row(
            modifier = modifier.testTag(model),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            MatchLeftContent(model.leftContent)

            Column(Modifier.fillMaxWidth()) {
                // The 16dp end padding is mirrored by the trailing 16dp spacer in the skeleton
                // row.
                Row(Modifier.fillMaxWidth().padding(end = 16.dp)) {
                    Participant(model.participantFrom, maxWidth)
                    Spacer(Modifier.width(12.dp))
                    Participant(model.participantTo, maxWidth)
                }

                Spacer(Modifier.height(8.dp))
                AttributedText(model.transferType)
            }
        }
        MatchBadge(model.divider)
    }
}

@Composable
fun MatchTransfersPlayerComponentLoadingSkeleton(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .height(48.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        SkeletonBox(Modifier.padding(horizontal = 14.dp).size(28.dp, 12.dp))

        Column(Modifier.fillMaxSize(), verticalArrangement = Arrangement.Center) {
            Row {
                // Each placeholder takes weight 1f, matching the two equal participant slots of
                // the loaded row.
                LoadingSkeleton(Modifier.weight(1f), 85)
                Spacer(Modifier.width(12.dp))
                LoadingSkeleton(Modifier.weight(1f), 85)
                Spacer(Modifier.width(16.dp))
            }

            Spacer(Modifier.height(8.dp))
            SkeletonBox(Modifier.sizeIn(minWidth = 50.dp, minHeight = 12.dp))
        }
    }
}

@Composable
fun RowScope.Participant(
    participant: TransferParticipant?,
    maxWidth: Int,
) {
    // A null participant still occupies an equal-weight empty slot, so the other participant keeps
    // its half instead of stretching across the row.
    if (participant != null) MatchParticipantComponent(participant, maxWidth, Modifier.weight(1f)) else Spacer(Modifier.weight(1f))
}
