package valvano.components.model

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import resources.BackgroundColor

/**
 * The colour a colour token stands for, read from the current resources.
 */
@Composable
@ReadOnlyComposable
fun BackgroundColor.colorResource(): Color = androidx.compose.ui.res.colorResource(colorId)

/**
 * The colour a colour token stands for, under the name the consent screens call it by.
 */
@Composable
@ReadOnlyComposable
fun resolveColor(color: BackgroundColor): Color = color.colorResource()
