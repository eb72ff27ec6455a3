/*
 * Renders a match report cover: a network image sized to the screen width, with an optional
 * media-source badge drawn over its bottom-end corner. The image's load callback writes a
 * remembered flag, and that flag decides whether the badge is drawn, so the badge's visibility
 * follows the image's loading state.
 */
package app.matchreport

import coil.compose.AsyncImagePainter
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import eu.ralravik.multiplatform.components.eventDetail.widget.matchReport.MatchReportCoverComponentModel
import eu.ralravik.multiplatform.repository.model.image.ImageSource
import image.placeholder.TypedPlaceholderIconProvider
import app.ui.compose.NetImage
import app.text.links.withComponentTestTag
import badges.BadgesMediaSourceComponent
import ui.theme.LsTheme

@Composable
internal fun MatchReportCover(
    model: MatchReportCoverComponentModel,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier.withComponentTestTag(model),
        contentAlignment = Alignment.Center,
    ) {
        val configuration = LocalConfiguration.current
        // Starts true so the badge shows before any load state arrives, and stays true when the
        // image is not a network source, since nothing else ever writes it.
        val isPlaceholderVisible = remember { mutableStateOf(true) }
        (model.image as? ImageSource.Network)?.let {
            // The requested size is the current screen width in dp, e.g. 411 on a 411dp-wide
            // screen, whatever width the modifier gives.
            NetImage(
                size = configuration.screenWidthDp.dp,
                imageSource = it,
                sizeResolver = TypedPlaceholderIconProvider,
                modifier = Modifier.fillMaxWidth(),
                onState = { imageLoadState ->
                    // The media source badge is hidden once the image reports this load state
                    isPlaceholderVisible.value = imageLoadState !is AsyncImagePainter.State.Loading
                }
            )
        }
        // False only while the last reported state was Loading; any other state, including an
        // error, brings the badge back.
        if (isPlaceholderVisible.value) {
            model.mediaSourceBadge?.let { badgesMediaSourceComponentModel ->
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(
                            bottom = LsTheme.spacings.extraSmall,
                            start = LsTheme.spacings.small,
                            end = LsTheme.spacings.small,
                        ),
                ) {
                    BadgesMediaSourceComponent(model = badgesMediaSourceComponentModel)
                }
            }
        }
    }
}
