/*
 * Renders a fixed-height, centered column for a match header. It can show an audio icon, a
 * "PREVIEW" badge, both or neither. Each is sized from HeaderDimens and tinted with the secondary
 * content color. hasPreview controls both whether the badge appears and whether the icon gets
 * extra bottom spacing. audioIcon being non-null controls only the icon.
 */
package ui.components.match

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.border
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import eu.ralravik.multiplatform.components.match.MatchInfoComponentModel
import ui.theme.LsTheme
import app.images.toDrawableRes

@Composable
fun MatchInfoComponent(
    model: MatchInfoComponentModel,
    modifier: Modifier = Modifier,
) {
    // The height is fixed to HeaderDimens.height whatever the content. With no icon and no
    // preview, the column stays empty but still takes that height and the end padding.
    Column(
        modifier = modifier
            .height(HeaderDimens.height)
            .padding(end = LsTheme.spacings.large),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        model.audioIcon?.let {
            // The icon gets bottom padding only when the preview badge follows, so spacing appears
            // only between the two. Its content description is empty.
            Image(
                painterResource(it.toDrawableRes()),
                contentDescription = "",
                modifier = Modifier.then(
                    if (model.hasPreview) Modifier.padding(bottom = LsTheme.spacings.tiny) else Modifier
                ).width(HeaderDimens.iconWidth).height(HeaderDimens.iconHeight),
                colorFilter = ColorFilter.tint(LsTheme.colors.content.secondary)
            )
        }
        if (model.hasPreview) {
            // The badge is iconWidth wide, the same width as the icon, so the two line up when
            // stacked.
            Box(
                modifier = Modifier
                    .border(
                        width = HeaderDimens.borderWidth,
                        color = LsTheme.colors.border.preview, shape = LsTheme.shapes.rounded
                    )
                    .size(width = HeaderDimens.iconWidth, height = HeaderDimens.previewHeight),
                contentAlignment = Alignment.Center
            ) {
                // The label is a fixed string, not taken from the model.
                Text(
                    text = "PREVIEW",
                    color = LsTheme.colors.content.secondary,
                    style = LsTheme.typography.text.preview
                )
            }
        }
    }
}
