package styles

import androidx.annotation.ColorRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource

/**
 * A colour resource id (as the app config's colours hold them) as a Compose colour.
 */
@Composable
@ReadOnlyComposable
fun @receiver:ColorRes Int.toComposeColor(): Color = colorResource(this)
