/*
 * Renders a match highlight card with media on the left and title/subtitle text on the right, and
 * swaps the thumbnail for a video player when the card is tapped. MatchTopHighlightVideoComponent
 * owns a remembered event channel and a videoState flag. A click sets the flag to LOADED and sends
 * PLAY over that channel, so recomposition replaces Thumbnail with Video, which hands the same
 * channel to the VideoViewStateConsumer. Playback errors go to showErrorSnackbar along with the
 * channel and a callback that writes its argument back into videoState.
 */
package app.match.highlights

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.draw.VideoErrorReason
import image.placeholder.TypedPlaceholderIconProvider
import app.loader2.renderImageSource
import app.navigation6.VideoViewStateConsumer
import app.resources3.DimenIds
import components.utils.extensions.clickableWithRippleEffect
import app.text.links.withTestTag
import ui.tokens.DimensionTokens
import eu.ralravik.multiplatform.components.match.MatchTopHighlightVideoComponentModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch
import ui.theme.LsTheme as AppTheme
import ui.theme.AppThemeProvider

/**
 * Draws an empty light-grey rounded box sized exactly like Thumbnail, so it occupies the same slot
 * without loading an image.
 */
@Composable
internal fun TopHighlightVideoMock(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .background(Color.LightGray, AppTheme.shapes.medium)
            .width(DimensionTokens.thumbnailWidth)
            .height(DimensionTokens.thumbnailHeight)
    ) {}
}

@Composable
internal fun Video(
    model: MatchTopHighlightVideoComponentModel,
    videoChannel: ReceiveChannel<Event>,
    videoViewStateConsumer: VideoViewStateConsumer,
    onError: (VideoErrorReason) -> Unit,
) {
    // The channel passed here is the one the card's click handler sends PLAY into, which is how a
    // tap reaches the player.
    videoViewStateConsumer.onVideo(model, videoChannel, onError, VideoViewConfig.Default)
}

@Composable
internal fun MetaDataContent(model: MatchTopHighlightVideoComponentModel) {
    Column(
        modifier = Modifier
            .height(DimensionTokens.thumbnailHeight)
            .padding(start = AppTheme.spacing.medium),
        verticalArrangement = Arrangement.Center,
    ) {
        // Blank or whitespace-only text is skipped rather than drawn as an empty Text. A model
        // with only a subtitle therefore shows a single line, centred in the thumbnail-high
        // column.
        model.title.takeIf { it.isNotBlank() }?.let { title ->
            Text(
                text = title,
                modifier = Modifier.withTestTag("TITLE"),
                color = AppTheme.colors.text.primary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 4,
                style = AppTheme.typography.title.small,
            )
        }
        // Same blank check as the title, but capped at one line with an ellipsis, where the title
        // allows four.
        model.subtitle.takeIf { it.isNotBlank() }?.let { subtitle ->
            Text(
                text = subtitle,
                modifier = Modifier.withTestTag("SUBTITLE"),
                color = AppTheme.colors.text.secondary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTheme.typography.body.medium,
            )
        }
    }
}

@Composable
internal fun Thumbnail(model: MatchTopHighlightVideoComponentModel) {
    Box(contentAlignment = Alignment.Center) {
        // clip is applied before background, so the tertiary fill behind the image follows the
        // rounded corners instead of filling the square bounds.
        renderImageSource(
            model.image,
            DimensionTokens.thumbnailWidth,
            Modifier
                .width(DimensionTokens.thumbnailWidth)
                .height(DimensionTokens.thumbnailHeight)
                .clip(AppTheme.shapes.medium)
                .background(AppTheme.colors.surface.tertiary)
                .withTestTag("THUMBNAIL"),
            TypedPlaceholderIconProvider,
            crossfade = false,
        )
        // The play icon is optional. When present, the Box's centre alignment overlays it at a
        // fixed 40dp in the middle of the thumbnail.
        model.playImage?.let { playImage ->
            Image(
                painter = painterResource(playImage),
                contentDescription = "MatchHighlightPlayImage",
                modifier = Modifier.size(40.dp).withTestTag("PLAY_IMAGE"),
            )
        }
    }
}

@Composable
fun MatchTopHighlightVideoComponent(
    model: MatchTopHighlightVideoComponentModel,
    videoViewStateConsumer: VideoViewStateConsumer,
    modifier: Modifier = Modifier,
) {
    AppThemeProvider {
        // remember keeps one channel across recompositions. Without it, Video and the click
        // handler could end up holding different channels, and PLAY would never reach the player.
        // A plain Channel() has no buffer, so each send waits until the consumer receives it.
        val eventChannel = remember { Channel<Event>() }
        val coroutineScope = rememberCoroutineScope()
        // Starts as NOT_LOADED, so the first composition always shows the thumbnail.
        var videoState by remember { mutableStateOf(FetchResult.NOT_LOADED) }
        val context = LocalContext.current

        // The horizontal padding before clip leaves a margin outside the rounded background. The
        // padding after clickableWithRippleEffect sits inside the ripple and tap area.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .defaultMinSize(minHeight = DimensionTokens.componentMinHeight)
                .padding(horizontal = AppTheme.spacing.medium)
                .clip(RoundedCornerShape(dimensionResource(DimenIds.cornerRadius)))
                .background(AppTheme.colors.surface.secondary)
                .clickableWithRippleEffect {
                    // Switches from the thumbnail to the video and starts playback
                    coroutineScope.launch {
                        // The state is set first, so recomposition puts Video into the tree and
                        // its consumer can take the event. Because the channel is unbuffered, the
                        // send suspends inside this coroutine until it is received, without
                        // holding up the UI thread.
                        videoState = FetchResult.LOADED
                        eventChannel.send(Event.PLAY)
                    }
                }
                .withTestTag("CONTAINER")
                .padding(
                    start = AppTheme.spacing.small,
                    end = AppTheme.spacing.large,
                    top = AppTheme.spacing.small,
                    bottom = AppTheme.spacing.small,
                )
                .semantics { testTag = "MatchTopHighlight" }
        ) {
            Row(
                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Box(contentAlignment = Alignment.Center) {
                    // Every value other than NOT_LOADED, not only LOADED, shows the video.
                    if (videoState == FetchResult.NOT_LOADED) {
                        Thumbnail(model)
                    } else {
                        Video(
                            model,
                            eventChannel,
                            videoViewStateConsumer,
                            onError = { errorReason ->
                                showErrorSnackbar(coroutineScope, context, errorReason, eventChannel) {
                                    // Whatever state the error handler passes becomes the current
                                    // one. Passing NOT_LOADED, for example, brings the thumbnail
                                    // back.
                                    videoState = it
                                }
                            },
                        )
                    }
                }
                // Sits to the right of the media box, vertically centred by the enclosing Row.
                MetaDataContent(model)
            }
        }
    }
}
