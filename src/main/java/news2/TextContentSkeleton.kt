/*
 * Draws three stacked skeleton bars shaped like a short paragraph of text. The Column keeps them
 * top-aligned and on its start edge. Every bar gets the same top and side spacing from dimension
 * resources and the same height from TextContentSkeletonDefaults.lineHeight. Only the width
 * fraction changes, from full to 90% to 60%.
 */
package news2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import app.resources3.DimenIds
import app.ui.skeleton.ItemSkeleton

/*
    Displays a text skeleton.
*/
@Composable
fun TextContentSkeleton(
    modifier: Modifier = Modifier
) {
    // The caller's modifier applies only to the Column; each bar starts from a fresh Modifier, so
    // outer modifiers do not change bar padding or height.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Padding comes before fillMaxWidth, so this full-width bar fills the space left over
        // after the horizontal spacing on each side.
        ItemSkeleton(
            modifier = Modifier.padding(
                top = dimensionResource(id = DimenIds.spacingVertical),
                start = dimensionResource(id = DimenIds.spacingHorizontal),
                end = dimensionResource(id = DimenIds.spacingHorizontal)
            ).fillMaxWidth().height(TextContentSkeletonDefaults.lineHeight)
        )
        // The fraction is taken of the width left after padding, so with 300dp remaining this bar
        // is 270dp wide.
        ItemSkeleton(
            modifier = Modifier.padding(
                top = dimensionResource(id = DimenIds.spacingVertical),
                start = dimensionResource(id = DimenIds.spacingHorizontal),
                end = dimensionResource(id = DimenIds.spacingHorizontal)
            ).fillMaxWidth(.9f).height(TextContentSkeletonDefaults.lineHeight)
        )
        // At 60% this is the shortest bar and closes the paragraph shape; start alignment keeps
        // all three flush with the start padding.
        ItemSkeleton(
            modifier = Modifier.padding(
                top = dimensionResource(id = DimenIds.spacingVertical),
                start = dimensionResource(id = DimenIds.spacingHorizontal),
                end = dimensionResource(id = DimenIds.spacingHorizontal)
            ).fillMaxWidth(.6f).height(TextContentSkeletonDefaults.lineHeight)
        )
    }
}
