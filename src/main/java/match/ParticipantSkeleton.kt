package match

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
import app.ui.skeleton2.SkeletonBox

/**
 * Loading placeholder for a participant cell: a square image box of [imageSize] dp, then a name
 * line that takes the width left, ending [endPadding] dp before the cell's end.
 */
@Composable
fun ParticipantSkeleton(modifier: Modifier = Modifier, endPadding: Int, imageSize: Int) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        SkeletonBox(Modifier.size(imageSize.dp))
        Spacer(Modifier.width(8.dp))
        SkeletonBox(
            Modifier
                .weight(1f)
                .padding(end = endPadding.dp)
                .fillMaxWidth()
                .height(12.dp)
        )
    }
}
