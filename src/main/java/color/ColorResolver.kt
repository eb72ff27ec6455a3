package color

import androidx.annotation.ColorRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource

/**
 * The colour of a colour resource, in the current configuration (light or dark).
 */
@Composable
fun resolveColor(@ColorRes color: Int): Color = colorResource(color)
