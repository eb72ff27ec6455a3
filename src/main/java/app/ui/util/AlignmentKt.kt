/*
 * Maps the layout Alignment enum onto Compose's box Alignment and TextAlign. Leading and trailing
 * are vertically centred and follow layout direction through Start and End.
 */
package app.ui.util

import androidx.compose.ui.Alignment as ComposeAlignment
import layout.Alignment
import androidx.compose.ui.text.style.TextAlign

fun Alignment.toAlignment(): ComposeAlignment {
	// The when is exhaustive, so adding an enum constant breaks compilation here until it is
	// mapped.
	return when (this) {
		Alignment.LEADING -> ComposeAlignment.CenterStart
		Alignment.CENTER  -> ComposeAlignment.Center
		Alignment.TRAILING  -> ComposeAlignment.CenterEnd
	}
}

fun Alignment.toGravity(): TextAlign {
	return when (this) {
		Alignment.LEADING -> TextAlign.Start
		Alignment.CENTER  -> TextAlign.Center
		Alignment.TRAILING  -> TextAlign.End
	}
}
