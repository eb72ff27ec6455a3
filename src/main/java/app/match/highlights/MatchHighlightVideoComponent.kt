/*
 * Shows a match highlight as a tappable card: a thumbnail until the first tap, then a video
 * player, beside a text block and an optional participant image. MatchHighlightVideoComponent owns
 * a shared click flow, a coroutine scope and the load state. A tap moves the state from NOT_LOADED
 * to LOADING, which swaps the thumbnail for the player, and then emits into the flow that the
 * player also receives. Player errors go to showErrorSnackbar together with a setter for the load
 * state, so that call can change what is shown.
 */
package app.match.highlights

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import eu.ralravik.multiplatform.components.match.MatchHighlightVideoComponentModel
import eu.ralravik.multiplatform.repository.model.image.ImageSource
import app.ui.dimens4.AssetsBoundingBoxComponent
import app.incident.IncidentCommentaryComponent
import app.loader2.ImageSourceComposables
import app.navigation6.VideoViewStateConsumer
import app.text.links.withTestTag
import app.text.links.clickableWithLsRippleEffect
import ui.tokens.DimensionTokens
import app.draw.VideoErrorReason
import ui.theme.LsTheme
import image.placeholder.TypedPlaceholderIconProvider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

@Composable
private fun MatchHighlightContent(
    element: MatchHighlightVideoComponentModel,
) = Row(modifier = Modifier.fillMaxWidth()) {
    // Weight 1f gives the text block all the width left over, so the participant image keeps its
    // own size at the end of the row.
    MatchHighlightContentBody(
        element,
        modifier = Modifier.weight(1.0f)
    )
    // The participant image is composed only when the model has one.
    element.participantImage?.let {
        AssetsBoundingBoxComponent(
            it,
            modifier = Modifier.withTestTag("PARTICIPANT_IMG")
        )
    }
}

@Composable
private fun MatchHighlightContentBody(
    element: MatchHighlightVideoComponentModel,
    modifier: Modifier = Modifier,
) = Column(
    modifier
        .padding(start = LsTheme.spacings.headerHeight),
    horizontalAlignment = Alignment.Start
) {
    // A null time is shown as an empty caption.
    Text(
        text = element.time.orEmpty(),
        style = LsTheme.typography.base.caption1Text,
        color = LsTheme.colors.base.grey11,
    )
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = LsTheme.spacings.gapSmall),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The incident icon is composed only when the model has one, and it sits before the title.
        element.incidentResource?.also {
            IncidentCommentaryComponent(
                it,
                Modifier
                    .padding(end = LsTheme.spacings.gapSmall)
                    .withTestTag("INCIDENT_IMG")
            )
        }
        // A title that is empty or only whitespace is skipped, so the row can hold just the
        // incident icon.
        element.title.takeIf { it.isNotBlank() }?.also { title ->
            Text(
                text = title,
                modifier = Modifier.withTestTag("TITLE"),
                style = LsTheme.typography.base.caption2Text,
                color = LsTheme.colors.base.text1,
                maxLines = 1,
            )
        }
    }
    Text(
        text = element.subtitle,
        modifier = Modifier.padding(top = LsTheme.spacings.gapSmall),
        style = LsTheme.typography.base.caption1Text,
        color = LsTheme.colors.base.text1,
        maxLines = 1,
    )
}

@Composable
private fun MatchHighlightImage(
    imageSource: ImageSource,
    errorPlaceholder: Int?,
) {
    Box(contentAlignment = Alignment.Center) {
        ImageSourceComposables.renderImageSource(
            imageSource,
            DimensionTokens.panelWidth,
            Modifier
                .width(DimensionTokens.panelWidth)
                .height(DimensionTokens.panelHeight)
                .clip(LsTheme.shapes.thumbnail)
                .background(LsTheme.colors.surface.imageBackground)
                .withTestTag("THUMBNAIL"),
            TypedPlaceholderIconProvider,
            animate = false,
        )
        // A non-null playImage resource is drawn centred over the thumbnail at 28dp. A null one
        // leaves the thumbnail bare.
        errorPlaceholder?.also {
            Image(
                painter = painterResource(it),
                contentDescription = "MatchHighlightPlayImage",
                modifier = Modifier
                    .size(28.dp)
                    .withTestTag("PLAY_IMG"),
            )
        }
    }
}

@Composable
private fun Video(
    model: MatchHighlightVideoComponentModel,
    clicks: SharedFlow<Unit>,
    videoViewStateConsumer: VideoViewStateConsumer,
    onError: (VideoErrorReason) -> Unit,
) {
    // The player gets the same flow that the container emits into on every tap, so taps made after
    // loading reach it too.
    videoViewStateConsumer.VideoView(model, clicks, onError) {}
}

@Composable
fun MatchHighlightVideoComponent(
    model: MatchHighlightVideoComponentModel,
    videoViewStateConsumer: VideoViewStateConsumer,
    modifier: Modifier = Modifier,
) = LsTheme {
    // remember keeps one flow across recompositions. It has no replay, so a value emitted while
    // nothing collects is not delivered to collectors that subscribe later.
    val clicks = remember { MutableSharedFlow<Unit>() }
    val scope = rememberCoroutineScope()
    // The state survives recomposition only. It is held with remember, not rememberSaveable.
    var videoState by remember { mutableStateOf(VideoLoadState.NOT_LOADED) }
    val context = LocalContext.current
    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clickableWithLsRippleEffect {
                // emit suspends, so it runs in the composition's scope, which is cancelled when
                // this component leaves the composition.
                scope.launch {
                    // Only NOT_LOADED moves to LOADING. On the first tap the state goes from
                    // NOT_LOADED to LOADING and the player replaces the thumbnail. On a second tap
                    // the state stays LOADING and only the emit happens.
                    if (videoState == VideoLoadState.NOT_LOADED) {
                        videoState = VideoLoadState.LOADING
                    }
                    clicks.emit(Unit)
                }
            }
            .withTestTag("CONTAINER")
            .padding(
                start = LsTheme.spacings.gapMedium,
                end = LsTheme.spacings.gapMedium,
                top = LsTheme.spacings.containerVerticalPadding,
                bottom = LsTheme.spacings.containerVerticalPadding,
            ),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(DimensionTokens.panelHeight)
        ) {
            // Thumbnail until the video has been started, then the player
            if (videoState == VideoLoadState.NOT_LOADED) {
                MatchHighlightImage(model.image, model.playImage)
            } else {
                // The error callback passes the scope, context, reason and click flow to
                // showErrorSnackbar, along with a lambda that writes videoState. If it writes
                // NOT_LOADED, the thumbnail comes back.
                Video(model, clicks, videoViewStateConsumer) { errorReason ->
                    showErrorSnackbar(scope, context, errorReason, clicks) {
                        videoState = it
                    }
                }
            }
            // The text content follows the media inside the same fixed-height row.
            MatchHighlightContent(model)
        }
    }
}
