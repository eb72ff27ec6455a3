package extensions

import androidx.annotation.ColorRes
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import app.theme.ColorRange
import placeholder.SkeletonHighlight
import placeholder.skeleton
import placeholder.skeletonShimmer
import ui.theme.LsTheme

/**
 * Fills the area with the colour of the given colour resource.
 */
@Composable
fun Modifier.background(@ColorRes color: Int): Modifier = background(colorResource(color))

/**
 * Sweeps the loading shimmer over the area, leaving its own background to show through.
 */
@Composable
fun Modifier.loadingSkeleton(): Modifier = skeleton(
    color = ColorRange(Color.Transparent, Color.Transparent),
    useIos = true,
    shimmer = SkeletonHighlight.skeletonShimmer(LsTheme.colors.skeletonHighlight),
)
