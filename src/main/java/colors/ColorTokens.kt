package colors

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import resources.BackgroundColor
import valvano.components.model.colorResource

/**
 * The colour a colour token stands for, read from the current resources.
 */
@Composable
@ReadOnlyComposable
fun BackgroundColor.toColor(): Color = colorResource()
