/*
 * Draws a loading layout for the article detail screen from stacked ItemSkeleton blocks, with no
 * data or state. A wide block comes first, then a text skeleton, then a row of two short blocks.
 * Spacing comes from the LsTheme spacings plus the contentPadding dimension resource.
 */
package news.articledetail

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import app.ui.skeleton.ItemSkeleton
import androidx.compose.ui.res.dimensionResource
import app.resources3.DimenIds
import news2.TextContentSkeleton
import ui.theme.LsTheme
import androidx.compose.ui.Modifier

@Composable
fun NewsArticleDetailSkeleton(modifier: Modifier = Modifier) {
    Column(modifier = modifier) {
        // The aspect ratio of 1.5 sets the height to width divided by 1.5, so a 360dp-wide screen
        // gives a 240dp-tall block.
        ItemSkeleton(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1.5f),
        )
        // Only a top gap separates this from the block above.
        TextContentSkeleton(modifier = Modifier.padding(top = LsTheme.spacings.xs))

        // The row is indented by contentPadding, so it lines up with padded content rather than
        // the screen edge.
        Row(
            Modifier
                .padding(top = LsTheme.spacings.m, start = dimensionResource(id = DimenIds.contentPadding)),
        ) {
            ItemSkeleton(
                modifier = Modifier
                    .height(LsTheme.spacings.l)
                    .width(ConsentCategory.firstItemWidth),
            )
            // The xxs start padding sets the gap between the two blocks, which share the l height.
            ItemSkeleton(
                modifier = Modifier
                    .padding(start = LsTheme.spacings.xxs)
                    .height(LsTheme.spacings.l)
                    .width(ConsentCategory.secondItemWidth),
            )
        }
    }
}
