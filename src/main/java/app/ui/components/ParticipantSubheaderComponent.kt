/*
 * Renders a participant subheader row inside the app theme. The row holds a flag image, a
 * theme-sized gap and then the country name, vertically centred and padded with theme spacings.
 */
package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import eu.ralravik.multiplatform.components.headers.participant.subheader.HeadersParticipantSubheaderComponentModel
import ui.theme.LsTheme as AppTheme
import app.loader2.SourceImage

@Composable
fun ParticipantSubheaderComponent(model: HeadersParticipantSubheaderComponentModel, modifier: Modifier = Modifier) {
    // Spacings, colours and typography are read inside AppTheme so they come from the theme it
    // provides.
    AppTheme {
        val spacings = AppTheme.spacings
        // The two-argument padding applies horizontal and then vertical spacing, on top of the
        // caller's modifier.
        val rootModifier = modifier.padding(spacings.contentPaddingHorizontal, spacings.contentPaddingVertical)
        Row(
            modifier = rootModifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The width is fixed at imageSize, while the height is only capped at imageMaxHeight.
            SourceImage(
                model.flagImage,
                ParticipantSubheaderDimensions.imageSize,
                Modifier
                    .width(ParticipantSubheaderDimensions.imageSize)
                    .heightIn(max = ParticipantSubheaderDimensions.imageMaxHeight),
                showPlaceholder = false,
            )
            Spacer(modifier = Modifier.width(spacings.iconTextSpacing))
            // Long country names are cut to one line that ends with an ellipsis.
            Text(
                text = model.country,
                color = AppTheme.colors.text.secondary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTheme.typography.body.small,
            )
        }
    }
}
