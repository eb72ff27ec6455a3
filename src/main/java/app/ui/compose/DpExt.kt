package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

/**
 * Converts dp to pixels using the current composition density. For example, 8dp at density 2.5
 * gives 20.0.
 */
@Composable
fun Dp.toPxF(): Float = value * LocalDensity.current.density

/**
 * The pixel count truncated to a whole number, so 20.9 becomes 20.
 */
@Composable
fun Dp.toPx(): Int = toPxF().toInt()
