package login.components

import androidx.compose.ui.unit.dp

/**
 * Sizes of the text button: its row is as tall as the large text buttons (48 dp), and an icon after
 * the label is 16 dp, 6 dp from the text.
 */
object ButtonsTextDefaults {

    val height = 48.dp
    val iconSpacing = 6.dp
    val iconSize = 16.dp
}
