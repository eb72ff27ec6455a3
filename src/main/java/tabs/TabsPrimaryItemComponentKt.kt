/*
 * Draws one placeholder tab while the tabs load. It is a rounded box 26 dp tall and at least 70 dp
 * wide, tinted with the theme's selected or default skeleton color and passed through the
 * loadingSkeleton modifier. A centered bar 8 dp tall and at least 54 dp wide sits inside it.
 */
package tabs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.config.AppConfigHolder
import extensions.background
import extensions.loadingSkeleton

@Composable
fun TabsPrimaryItemComponentLoadingSkeleton(
    modifier: Modifier = Modifier,
    selected: Boolean = false,
) {
    // clip comes before background so the tint stays inside the 4 dp rounded corners.
    Box(
        modifier = modifier
            .height(height = 26.dp)
            .widthIn(min = 70.dp)
            .clip(shape = RoundedCornerShape(4.dp))
            .background(
                if (selected) {
                    AppConfigHolder.config.appColorTheme.skeletonSelected
                } else {
                    AppConfigHolder.config.appColorTheme.skeletonDefault
                },
            )
            .loadingSkeleton(),
        contentAlignment = Alignment.Center,
    ) {
        // The inner bar is light gray at half alpha and gets its own rounded shape, since it is
        // not clipped.
        Box(
            modifier = Modifier
                .height(height = 8.dp)
                .widthIn(min = 54.dp)
                .background(
                    color = Color.LightGray.copy(alpha = 0.5f),
                    shape = RoundedCornerShape(4.dp),
                )
        )
    }
}
