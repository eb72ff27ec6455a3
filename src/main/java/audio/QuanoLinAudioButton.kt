/*
 * Draws the audio commentary button from an AudioButtonModel. buttonType picks what goes in a
 * fixed 16 dp icon box, and label and longestLabel are stacked in one Box so the label area is
 * sized by the wider of the two. The play icon is a Material vector, the loading state is an
 * indeterminate spinner, and the pause sign is drawn by PauseBars from two themed boxes, all
 * tinted with the on-accent text colour.
 */
package audio

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import audiobutton.AudioButtonModel
import ui.theme.LsTheme

/**
 * The audio commentary's play button: a pill with the state's icon (play, pause, or a spinner
 * while the stream loads) and the state's label. The longest label the button can show sits
 * under the shown one, invisible, so the button keeps one width whatever its state.
 */
@Composable
internal fun QuanoLinAudioButton(
    model: AudioButtonModel,
    modifier: Modifier = Modifier,
) {
    // Modifier order matters here: clip comes before background, so the accent fill gets the 16 dp
    // rounded corners, and padding comes last, so the fill also covers the padded area around the
    // content.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(16.dp))
            .background(LsTheme.colors.accent.primary)
            .padding(horizontal = 12.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The box stays 16 dp whichever icon is shown, even though the spinner and the pause bars
        // are only 12 dp, so the label never shifts when the state changes.
        Box(modifier = Modifier.size(16.dp), contentAlignment = Alignment.Center) {
            when (model.buttonType) {
                // A null content description leaves the icon out of accessibility; the label
                // beside it names the action.
                AudioButtonModel.ButtonType.Play -> Icon(
                    imageVector = Icons.Filled.PlayArrow,
                    contentDescription = null,
                    tint = LsTheme.colors.text.onAccent,
                )
                AudioButtonModel.ButtonType.Pause -> PauseBars()
                // No progress value is given, so the spinner keeps turning until the model's
                // button type changes.
                AudioButtonModel.ButtonType.Loading -> CircularProgressIndicator(
                    modifier = Modifier.size(12.dp),
                    color = LsTheme.colors.text.onAccent,
                    strokeWidth = 2.dp,
                )
            }
        }
        Spacer(modifier = Modifier.width(6.dp))
        // A Box takes the size of its largest child, so the label area is as wide as the wider
        // text. For example, with label "Play" and longestLabel "Loading", the area is as wide as
        // "Loading" in every state.
        Box {
            // Alpha 0 keeps the text measured and laid out but not drawn. It uses the same style
            // and maxLines as the visible label, so the two widths compare like for like.
            Text(
                text = model.longestLabel,
                style = LsTheme.typography.label.regular,
                maxLines = 1,
                modifier = Modifier.alpha(0f),
            )
            // This text is drawn after the invisible one, so it sits on top, at the Box's start; a
            // shorter label leaves empty space after it.
            Text(
                text = model.label,
                style = LsTheme.typography.label.regular,
                color = LsTheme.colors.text.onAccent,
                maxLines = 1,
            )
        }
    }
}

/** The pause sign: two upright bars. */
@Composable
private fun PauseBars() {
    // The 12 dp row height, together with fillMaxHeight on each bar, makes both bars 12 dp tall.
    // Two 3 dp bars with a 3 dp gap make the sign 9 dp wide, and the 16 dp box centres it.
    Row(
        modifier = Modifier.height(12.dp),
        horizontalArrangement = Arrangement.spacedBy(3.dp),
    ) {
        repeat(2) {
            Box(
                modifier = Modifier
                    .width(3.dp)
                    .fillMaxHeight()
                    .background(LsTheme.colors.text.onAccent),
            )
        }
    }
}
