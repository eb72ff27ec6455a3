/*
 * Bundles the background, content colour and text style for an info box.
 */
package ui.infobox

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

class InfoBoxColors(
    val background: Color,
    val content: Color,
    val textStyle: TextStyle,
)
