package app.composeresources

import androidx.annotation.ColorRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource

/**
 * The Compose colour of a colour resource, read in the current composition.
 */
@Composable
fun colorOf(@ColorRes id: Int): Color = colorResource(id)
