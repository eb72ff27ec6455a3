package app.match.highlights

import androidx.compose.material3.Shapes
import androidx.compose.ui.graphics.Shape

/**
 * The shapes the highlight components read from LsTheme.shapes: a thumbnail's rounded corners and
 * a video's box and a video highlight's thumbnail take the theme's small shape.
 */
internal val Shapes.image: Shape get() = small

internal val Shapes.videoShape: Shape get() = small

internal val Shapes.thumbnail: Shape get() = small
