package ui.components.footers

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The chevron of a "show more" footer: its size and the padding around it. */
object FootersDropdownDimens {
    val iconSize: Dp = 16.dp

    val iconPadding: Dp = 4.dp
}
