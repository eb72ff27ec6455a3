/*
 * Lays out a match row made of left content, participants and a right stack, plus a loading
 * skeleton that mimics that layout. The skeleton and the real row are both fixed to
 * Operation.height, so swapping one for the other keeps the list height steady. The skeleton's 8dp
 * gap before the right stack mirrors the gap in the real row.
 */
package match

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import divider.MatchDivider
import extensions.testTag
import app.ui.skeleton2.SkeletonBox

@Composable
fun MatchRowParticipantMatchComponentLoadingSkeleton(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .height(height = Operation.height.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Stands in for the left content: a 32x12dp box with 8dp padding on each side, 48dp wide
        // in all.
        SkeletonBox(modifier = Modifier.padding(horizontal = 8.dp).size(width = 32.dp, height = 12.dp))
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Two bars of height 32, separated by a 4dp gap, stand in for the participant lines.
            LoadingSkeleton(height = 32)
            Spacer(modifier = Modifier.height(height = 4.dp))
            LoadingSkeleton(height = 32)
        }
        Spacer(modifier = Modifier.width(width = 8.dp))
        MatchRightStackLoadingSkeleton()
    }
}

@Composable
fun MatchRowParticipantsMatchComponent(model: MatchRowParticipantsMatchComponentModel, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .testTag(model)
            .height(height = Operation.height.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            MatchLeftContent(model = model.leftContent)
            MatchParticipantsComponent(model = model.participants)
            Spacer(modifier = Modifier.width(width = 8.dp))
            // A weight with fill = false lets the right stack take at most the leftover width
            // without being stretched to fill it.
            MatchRightStack(model = model.rightStack, modifier = Modifier.weight(weight = 1.0f, fill = false))
        }
        // With a null divider the row has none. When present, the divider is drawn below the row
        // inside the same fixed-height column.
        if (model.divider != null) {
            MatchDivider(style = model.divider)
        }
    }
}
