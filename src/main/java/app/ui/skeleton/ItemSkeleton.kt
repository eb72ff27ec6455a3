/*
 * Draws one blank placeholder block with a shimmering skeleton fill in the theme's skeleton
 * colors. The Box has no content, so its size comes only from the modifier the caller supplies.
 */
package app.ui.skeleton

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import placeholder.SkeletonHighlight
import placeholder.skeleton
import placeholder.skeletonShimmer
import ui.theme.LsTheme as AppTheme
import ui.theme.AppThemeProvider

@Composable
fun ItemSkeleton(
    modifier: Modifier = Modifier,
    inverted: Boolean = false
) {
    AppThemeProvider {
        val shimmer = SkeletonHighlight.skeletonShimmer(
            color = AppTheme.colors.skeletonHighlight
        )
        // Setting inverted switches to the alternate skeleton fill, while the shimmer highlight
        // stays the same in both cases.
        val color = if (inverted) {
            AppTheme.colors.skeletonInverted
        } else {
            AppTheme.colors.skeleton
        }
        Box(
            modifier = modifier.skeleton(
                color = color,
                useIos = true,
                shimmer = shimmer
            ),
            contentAlignment = Alignment.TopStart,
            content = {}
        )
    }
}
