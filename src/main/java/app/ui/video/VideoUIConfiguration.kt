/*
 * Display settings for a video item; sizes default to zero, padding to 16 dp.
 */
package app.ui.video

import androidx.compose.ui.unit.Dp

data class VideoUIConfiguration(
    val width: Dp = Dp(0f),
    val height: Dp = Dp(0f),
    val showDuration: Boolean = true,
    val showMeta: Boolean = true,
    val horizontalPadding: Dp = Dp(16f),
    val playImageSize: Dp = Dp(0f)
)
