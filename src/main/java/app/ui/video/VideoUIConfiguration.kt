package app.ui.video

import z1.h_2

/**
 * Zero width, height and play image size are the defaults.
 */
data class VideoUIConfiguration(
    val width: h_2 = h_2(0f),
    val height: h_2 = h_2(0f),
    val showDuration: Boolean = true,
    val showMeta: Boolean = true,
    val horizontalPadding: h_2 = h_2(16f),
    val playImageSize: h_2 = h_2(0f)
)
