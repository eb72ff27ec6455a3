package app.ui.badges

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Size of the small rating badge that the theme's spacings do not hold: its minimum width.
 */
object ConsentCategory {
    val smallMinWidth: Dp = 24.dp
}
