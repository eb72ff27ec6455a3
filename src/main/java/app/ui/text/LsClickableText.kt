/*
 * Draws annotated text and, when clickable, reports each tap to the caller as a character offset.
 * BasicText saves each new layout in remembered state and then forwards it to onTextLayout. The
 * tap detector reads that state to turn a tap position into an offset.
 */
package app.ui.text

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow

@Composable
public fun LsClickableText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    clickable: Boolean = true,
    style: TextStyle = TextStyle.Default,
    softWrap: Boolean = true,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    onClick: (Int) -> Unit,
) {
    // Stays null until the first layout pass, so a tap before then is dropped because no offset
    // can be computed.
    val layoutResultState = remember { mutableStateOf<TextLayoutResult?>(null) }
    // Maps a tap position to the character offset in the laid-out text.
    val pressIndicator = Modifier.pointerInput(onClick) {
        // pointerInput is keyed on onClick, so a new callback restarts this detector and taps
        // reach the current lambda.
        detectTapGestures(onTap = { position ->
            val textLayoutResult = layoutResultState.value
            if (textLayoutResult != null) {
                onClick(textLayoutResult.getOffsetForPosition(position))
            }
        })
    }
    // When clickable is false, the tap modifier is left out entirely and taps produce no offsets.
    BasicText(
        text = text,
        modifier = if (clickable) modifier.then(pressIndicator) else modifier,
        style = style,
        onTextLayout = {
            layoutResultState.value = it
            onTextLayout(it)
        },
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
    )
}
