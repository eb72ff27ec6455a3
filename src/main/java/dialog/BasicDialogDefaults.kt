/*
 * Shared size limits and an image modifier for dialog content.
 */
package dialog

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ui.theme.LsTheme as AppTheme

internal object BasicDialogDefaults {
    internal val maxWidth: Dp = 360.dp
    internal val minTouchSize: Dp = 48.dp

    /**
     * Cap on the dialog's content height; taller content scrolls so the buttons stay on screen.
     */
    internal val maxContentHeight: Dp = 560.dp

    /**
     * Wrapped in composed because AppTheme.spacings is read during composition; padding sits on
     * start, top and end only, and clipping after padding rounds the corners of the inner area by
     * 8dp.
     */
    fun Modifier.imageModifier(): Modifier =
        composed {
            fillMaxWidth()
                .padding(
                    start = AppTheme.spacings.medium,
                    top = AppTheme.spacings.medium,
                    end = AppTheme.spacings.medium,
                )
                .clip(RoundedCornerShape(8.dp))
        }
}
