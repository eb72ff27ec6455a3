package app.ui.skeleton2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ui.theme.LsTheme

/**
 * A placeholder box shown while content loads: the modifier's area clipped to corners of
 * [cornerRadius] (2 dp unless given) and painted with the theme's skeleton brush.
 */
@Composable
fun SkeletonBox(modifier: Modifier = Modifier, cornerRadius: Dp = 2.dp) {
    val skeleton = LsTheme.colors.skeleton
    Box(
        modifier
            .clip(RoundedCornerShape(cornerRadius))
            .background(Brush.horizontalGradient(listOf(skeleton.start, skeleton.end)))
    )
}
