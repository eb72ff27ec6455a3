/*
 * Renders a match-information row as a full-width column: a section header, then a row with an
 * icon and title on the left and an audio button on the right, then optional centered text and a
 * closing divider. All content comes from the row model. The only interaction is the button click,
 * which is passed in as onRowActionClick and defaults to doing nothing.
 */
package audio

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.attributed.AttributedImage
import app.attributed.AttributedText
import divider.PaddingStyleDivider as Divider
import components.utils.extensions.testTag
import app.ui.headers.HeadersListSectionDefaultComponent
import app.match.belrerel.BelreRelRowModel

@Composable
internal fun MatchInformationRowBelreRelComponent(
    model: BelreRelRowModel,
    modifier: Modifier = Modifier,
    onRowActionClick: () -> Unit = {},
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .testTag(model),
    ) {
        HeadersListSectionDefaultComponent(model.header)
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 16.dp,
                    vertical = 12.dp,
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weight 1f lets the icon and title take whatever width is left after the button is
            // measured, so a long title shrinks here instead of pushing the button off the row.
            Row(
                modifier = Modifier
                    .padding(end = 12.dp)
                    .weight(1f),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                AttributedImage(
                    model = model.icon,
                    modifier = Modifier.size(16.dp),
                )
                Spacer(
                    modifier = Modifier.width(8.dp),
                )
                AttributedText(
                    model = model.title,
                )
            }
            // The caller's lambda is attached as a clickable modifier, so it runs on any tap
            // within the button's bounds.
            QuanoLinAudioButton(
                model = model.audioButton,
                modifier = Modifier.clickable { onRowActionClick() },
            )
        }
        // The text is copied into a local so the null check smart-casts it; when the model has no
        // text, the column goes straight from the row to the divider.
        val belreRelText = model.text
        if (belreRelText != null) {
            AttributedText(
                model = belreRelText,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 16.dp,
                        end = 16.dp,
                        bottom = 12.dp,
                    ),
                textAlign = TextAlign.Center,
            )
        }
        Divider(
            divider = model.divider,
        )
    }
}
