/*
 * Maps the layout Alignment enum onto Compose: a box alignment centered vertically and anchored
 * horizontally, and a matching text justification.
 */
package components.utils.extensions

import androidx.compose.ui.Alignment as ComposeAlignment
import androidx.compose.ui.text.style.TextAlign
import layout.Alignment

/**
 * The when is exhaustive, so a new Alignment entry will not compile until it is mapped here and in
 * toTextJustification.
 */
fun Alignment.toComposeAlignment(): ComposeAlignment {
    return when (this) {
        Alignment.LEADING -> ComposeAlignment.CenterStart
        Alignment.CENTER -> ComposeAlignment.Center
        Alignment.TRAILING -> ComposeAlignment.CenterEnd
    }
}

fun Alignment.toTextJustification(): TextAlign {
    return when (this) {
        Alignment.LEADING -> TextAlign.Start
        Alignment.CENTER -> TextAlign.Center
        Alignment.TRAILING -> TextAlign.End
    }
}
