package app.resources

import androidx.annotation.ColorRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * The Compose colour of a colour resource, read in the current composition.
 */
@Composable
fun colorResource(@ColorRes id: Int): Color = androidx.compose.ui.res.colorResource(id)
