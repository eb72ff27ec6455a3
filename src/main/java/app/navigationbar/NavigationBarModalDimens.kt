package app.navigationbar

import androidx.compose.ui.unit.dp

/**
 * Sizes of the modal sheet title bar.
 */
object NavigationBarModalDimens {
    /** Height of the bar: the close icon and the title sit centred in it. */
    val height = 56.dp
}
