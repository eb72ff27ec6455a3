/*
 * Draws a section header bar across the full width, tinted by the model's background colour. The
 * title and an optional live badge sit on the left. Up to two optional texts are pushed to the
 * right.
 */
package headers.competition

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.attributed.AttributedText
import badges.ui.BadgesLiveComponent
import components.utils.extensions.testTag
import valvano.components.model.colorResource

@Composable
fun HeadersListSectionDefaultComponent(model: SectionHeader, modifier: Modifier = Modifier) {
    // SpaceBetween across the two child rows sends the title group to the start and the text group
    // to the end. Background comes before padding, so the colour fills the padded area.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(color = model.backgroundColor.colorResource())
            .padding(horizontal = 16.dp, vertical = 6.dp)
            .testTag(model),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            AttributedText(
                model = model.title
            )
            model.badge?.let {
                BadgesLiveComponent(
                    model = it,
                    modifier = Modifier
                        .padding(horizontal = 4.dp)
                )
            }
        }
        // topText and bottomText sit side by side here, not stacked, because they share one Row.
        // When both are null, this row is empty.
        Row(
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            model.topText?.let {
                AttributedText(
                    model = it
                )
            }

            model.bottomText?.let {
                AttributedText(
                    model = it,
                )
            }
        }
    }
}
