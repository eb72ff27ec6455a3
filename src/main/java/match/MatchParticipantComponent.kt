/*
 * Draws one match participant as a 20dp-high row: a badge or an equal blank gap, a one-line title,
 * and an optional subtitle. The caller passes the `spacing` width so that rows without a badge
 * still line up with rows that have one. The skeleton composable draws the same shape, a square
 * and a bar, while data loads.
 */
package match

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.attributed.AttributedText
import app.ui.skeleton2.SkeletonBox
import badge.BadgeContent
import components.utils.extensions.ifPresentOrElse as conditionalNullableParam
import components.utils.extensions.testTag

@Composable
fun MatchParticipantComponent(model: TransferParticipant, spacing: Int, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .testTag(model)
            .height(20.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A blank gap appears only when `spacing` is positive and the title has text. With no
        // badge, a zero spacing or an empty title, the title starts at the row's left edge.
        when (val badgeSpec = model.badge) {
            // Without a badge, reserve its width so the texts stay aligned
            null -> if (spacing > 0 && model.title.text.isNotEmpty()) {
                // Example: with `spacing` 16, the gap is 16dp plus 8dp, which is 24dp. This
                // matches a 16-wide badge followed by its 8dp gap in the other branch.
                Spacer(Modifier.width(spacing.dp))
                Spacer(Modifier.width(8.dp))
            }
            else -> {
                BadgeContent(model = badgeSpec)
                Spacer(Modifier.width(8.dp))
            }
        }

        // `weight(1f, false)` lets a long title shrink and truncate to one line so the subtitle
        // keeps its room. It does not stretch the title to fill the row.
        AttributedText(
            model = model.title,
            modifier = Modifier.weight(1f, false),
            maxLines = 1,
            textAlign = TextAlign.Start
        )
        when (val uiTxtSub = model.subtitle) {
            null -> Unit
            else -> {
                // The 4dp gap is skipped when the title is empty, so the subtitle does not start
                // with a stray gap.
                if (model.title.text.isNotEmpty()) {
                    Spacer(Modifier.width(4.dp))
                }
                AttributedText(uiTxtSub)
            }
        }

        model.icon?.let {
        }

        model.secondaryIcon?.let {
        }
    }
}

@Composable
fun MatchParticipantComponentLoadingSkeleton(
    modifier: Modifier = Modifier,
    padding: Int? = null,
    size: Int = 20,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // The square stands where the badge goes, and `size` sets both of its sides.
        SkeletonBox(
            modifier = Modifier
                .size(size.dp, size.dp),
        )
        Spacer(Modifier.width(8.dp))
        // `padding`, when given, feeds the width lambda in dp, and `Modifier::fillMaxWidth` is
        // passed for when it is null.
        SkeletonBox(
            modifier = Modifier.height(14.dp).conditionalNullableParam(padding, Modifier::fillMaxWidth) { width(it.dp) }
        )
    }
}
