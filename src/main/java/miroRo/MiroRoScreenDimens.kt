package miroRo

import androidx.compose.ui.unit.dp

/**
 * Sizes of the picker screen: the gap left between its list items.
 */
object MiroRoScreenDimens {

    val itemSpacerHeight = 8.dp
}
