/*
 * Draws a 48dp full-width list label row in the app theme, with its text at the start. The
 * highlighted flag changes three things together. The background switches from the surface colour
 * to the highlight colour, a highlight image is drawn at the start edge, and the label uses the
 * bold label style instead of the regular one.
 */
package ui.list.label

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.resources3.DrawableIds
import ui.theme.LsTheme

@Suppress("ktlint:standard:function-naming")
@Composable
fun ListLabel(label: String, highlighted: Boolean, modifier: Modifier = Modifier) {
    LsTheme(false) {
        Box(
            modifier = modifier
                .fillMaxWidth()
                .height(48.dp)
                .background(
                    color = if (highlighted) {
                        LsTheme.colors.highlight.primary
                    } else {
                        LsTheme.colors.surface.primary
                    },
                ),
        ) {
            if (highlighted) {
                Image(
                    painter = painterResource(id = DrawableIds.listLabelHighlight),
                    contentDescription = "image description",
                    modifier = Modifier.align(Alignment.CenterStart),
                    contentScale = ContentScale.Fit,
                )
            }

            // Text comes after the image inside the Box, so it is drawn on top of it. The 16dp
            // start padding offsets the text from the row's start edge.
            Text(
                text = label,
                modifier = Modifier
                    .padding(start = 16.dp)
                    .align(Alignment.CenterStart),
                color = LsTheme.colors.content.neutral,
                style = if (highlighted) {
                    LsTheme.typography.label.bold
                } else {
                    LsTheme.typography.label.regular
                },
            )
        }
    }
}
