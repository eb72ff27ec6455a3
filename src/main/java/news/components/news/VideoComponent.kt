/*
 * Renders a news video block in Jetpack Compose. It picks a loading skeleton, a loaded thumbnail
 * or player, or an error panel from the runtime type of the VideoComponentModel passed to
 * VideoComponent. For Cover-type configurations, the loaded path swaps the thumbnail for an inline
 * player fragment hosted through view binding. For all other types, it launches a player through
 * an Intent built from the model's DASH and HLS streams. Playback can also start without a tap,
 * from Flow emissions or the isFullscreen flag, and a back handler hides the inline player and
 * calls onFullscreenExit. Sizes come from VideoUIConfiguration, and every non-Cover layout is
 * wrapped in a card.
 */
package news.components.news

import android.content.Context
import android.content.Intent
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import com.evnorix.ottplayer.OttPlayerFragment
import eu.ralravik.multiplatform.components.news.VideoComponentModel
import eu.ralravik.multiplatform.components.news.VideoErrorComponentModel
import eu.ralravik.multiplatform.components.news.VideoLoadedComponentModel
import eu.ralravik.multiplatform.components.news.VideoLoadingComponentModel
import resources.StringResources
import app.news3.DrawableResources
import dimens.DimenResources
import app.ui.video.VideoUIConfiguration
import componentconfig.ComponentConfiguration
import databinding.VideoPlayerBinding
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import ottplayer.model.CraPlayerComponentModel
import ottplayer.model.ParcelableStream
import player.launchVideoPlayer
import player.toPlayerModel
import app.draw.VideoErrorReason
import app.text.links.withComponentTestTag
import modifiers.clickableComponent
import ui.theme.LsTheme as AppTheme
import components.NetworkImage
import app.ui.compose.PrimaryButtonMedium

/**
 * The when is an expression with no else branch, so adding a VideoErrorReason constant stops
 * compilation here until it gets a string.
 */
internal fun VideoErrorReason.reasonStringId(): Int {
    return when (this) {
        VideoErrorReason.UNAVAILABLE -> StringResources.videoErrorUnavailable
        VideoErrorReason.GEO_RESTRICTION -> StringResources.videoErrorGeoRestriction
        VideoErrorReason.OTHER -> StringResources.videoErrorOther
    }
}

/**
 * Renders either the caller's content or the default icon, text and optional button. onError runs
 * in LaunchedEffect(Unit), so it fires once each time this enters composition, not on
 * recomposition, and it fires even when custom content replaces the default panel.
 */
@Composable
private fun VideoErrorComponent(
    model: VideoErrorComponentModel,
    configuration: ComponentConfiguration?,
    modifier: Modifier = Modifier,
    onButtonClick: () -> Unit = {},
    onError: (VideoErrorReason) -> Unit = {},
    content: (@Composable () -> Unit)? = null
) {
    LaunchedEffect(Unit) {
        onError(model.reason)
    }
    if (content != null) {
        content()
    } else {
        // Cover layouts sit edge to edge with no card; every other type, including a null
        // configuration, gets one.
        val wrapInCard = configuration?.type != ComponentConfiguration.Type.Cover
        ConditionalCardWrap(wrapInCard, modifier) {
            Column(
                modifier = withComponentTestTag(
                    Modifier.fillMaxWidth().aspectRatio(16f / 9f, true),
                    model
                ),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(DrawableResources.videoErrorIcon),
                    contentDescription = "",
                    modifier = Modifier.size(VideoComponentDefaults.errorIconSize),
                    colorFilter = ColorFilter.tint(AppTheme.colors.content.icon)
                )
                Spacer(Modifier.height(VideoComponentDefaults.errorSpacing))
                Text(
                    text = stringResource(model.reason.reasonStringId()),
                    modifier = Modifier,
                    color = AppTheme.colors.content.text,
                    style = AppTheme.typography.body.regular
                )

                // Only OTHER shows the action button wired to onButtonClick; UNAVAILABLE and
                // GEO_RESTRICTION show the message alone.
                if (model.reason == VideoErrorReason.OTHER) {
                    Spacer(Modifier.height(VideoComponentDefaults.errorSpacing))
                    PrimaryButtonMedium(
                        onClick = onButtonClick,
                        text = stringResource(StringResources.videoErrorAction)
                    )
                }
            }
        }
    }
}

@Composable
private fun VideoLoadedComponent(
    model: VideoLoadedComponentModel,
    onPlayerClick: (Intent) -> Unit,
    configuration: VideoUIConfiguration,
    flow: Flow<Unit>,
    isFullscreen: Boolean,
    onFullscreenExit: (() -> Unit)? = null
) {
    // Remembered with no key, so the overlay stays shown across videoContent changes; only
    // hidePlayerOverlay sets it back to false.
    val isPlayerShown = remember { mutableStateOf(false) }
    val isCover = model.configuration?.type == ComponentConfiguration.Type.Cover
    val context = LocalContext.current
    val videoContent = model.videoContent
    // The play action is fixed once per videoContent. Cover shows the inline overlay, and other
    // types build an external player launch. Because the key is videoContent alone, a new
    // onPlayerClick or context with the same content keeps the earlier lambda.
    val onPlayFromInitiator = remember(model.videoContent) {
        if (isCover) {
            { showPlayerOverlay(isPlayerShown) }
        } else {
            { openVideoFromPlayer(model, onPlayerClick, context) }
        }
    }
    // Restarts whenever videoContent changes: each emission of flow triggers the play action.
    // Collection runs in a child coroutine so the isFullscreen check below runs at once instead of
    // waiting for the flow to finish.
    LaunchedEffect(model.videoContent) {
        launch {
            flow.collect { onPlayFromInitiator() }
        }
        if (isFullscreen) {
            onPlayFromInitiator()
        }
    }

    Box(
        modifier = withComponentTestTag(
            Modifier.then(
                if (isCover) {
                    Modifier
                } else {
                    Modifier.clip(RoundedCornerShape(dimensionResource(DimenResources.videoCornerRadius)))
                }
            ).then(videoSizeModifier(configuration)).clickableComponent(onClick = onPlayFromInitiator),
            model
        ),
        contentAlignment = Alignment.Center
    ) {
        // Once shown, the inline player replaces the thumbnail, play icon and duration. update
        // runs after inflation and can run again, so attachPlayerFragment may be called more than
        // once for the same view.
        if (isPlayerShown.value) {
            AndroidViewBinding(
                factory = VideoPlayerBinding::inflate,
                onReset = {
                    resetPlayerFragment(this)
                },
                onRelease = {
                    detachPlayerFragment(this)
                },
                update = {
                    attachPlayerFragment(model, this)
                }
            )
        } else {
            NetworkImage(videoContent.thumbnailUrl, null, Modifier.fillMaxWidth())
            Image(
                painter = painterResource(DrawableResources.videoPlayIcon),
                contentDescription = "",
                modifier = if (configuration.iconSize > 0.dp) {
                    Modifier.size(configuration.iconSize)
                } else {
                    Modifier
                }
            )
            if (configuration.showDuration) {
                // Aligned to the bottom-end corner of the Box, so the duration is drawn over the
                // thumbnail.
                Text(
                    text = model.videoContent.duration,
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(
                            end = VideoComponentDefaults.durationPaddingEnd,
                            bottom = VideoComponentDefaults.durationPaddingBottom
                        ),
                    color = AppTheme.colors.surface.onMedia,
                    style = TextStyle(
                        fontSize = VideoComponentDefaults.durationFontSize,
                        fontWeight = VideoComponentDefaults.durationFontWeight
                    )
                )
            }
        }
    }
    // The back handler is enabled only while the overlay is shown or onFullscreenExit is set, so
    // back presses reach onFullscreenExit while this component is composed.
    BackHandler(enabled = isPlayerShown.value || onFullscreenExit != null) {
        hidePlayerOverlay(isPlayerShown, onFullscreenExit)
    }
}

private fun showPlayerOverlay(isPlayerShown: MutableState<Boolean>) {
    isPlayerShown.value = true
}

/**
 * Non-Cover play action; the context is the one captured when the lambda was remembered.
 */
private fun openVideoFromPlayer(
    model: VideoLoadedComponentModel,
    onPlayerClick: (Intent) -> Unit,
    context: Context
) {
    openVideoPlayer(model, onPlayerClick, context)
}

private fun resetPlayerFragment(binding: VideoPlayerBinding) {
    // The nullable lookup skips the call when the container holds no fragment.
    binding.playerFragmentContainer.getFragment<OttPlayerFragment?>()?.t1("onReset")
}

private fun detachPlayerFragment(binding: VideoPlayerBinding) {
    binding.playerFragmentContainer.getFragment<OttPlayerFragment?>()?.onDetach()
}

private fun attachPlayerFragment(model: VideoLoadedComponentModel, binding: VideoPlayerBinding) {
    // The non-null type argument requires the container to already hold an OttPlayerFragment when
    // update runs; unlike reset and release, there is no null check here.
    val fragment = binding.playerFragmentContainer.getFragment<OttPlayerFragment>()
    fragment.n1(true)
    fragment.toPlayerModel(model)
}

/**
 * Hides the overlay if it is shown, then calls onFullscreenExit whenever it is provided. With no
 * overlay and a callback set, a back press only exits fullscreen.
 */
private fun hidePlayerOverlay(
    isPlayerShown: MutableState<Boolean>,
    onFullscreenExit: (() -> Unit)?
) {
    if (isPlayerShown.value) {
        isPlayerShown.value = false
    }
    onFullscreenExit?.invoke()
}

/**
 * Placeholder with no content: its size comes entirely from the modifier, which VideoComponent
 * sets to videoSizeModifier, and fillMaxSize fills whatever bounds the card gets.
 */
@Composable
fun VideoSkeleton(
    configuration: ComponentConfiguration,
    modifier: Modifier = Modifier,
) {
    ConditionalCardWrap(
        condition = configuration.type != ComponentConfiguration.Type.Cover,
        modifier = modifier
    ) {
        Box(Modifier.fillMaxSize())
    }
}

/**
 * Maps each DASH stream and each HLS entry to a ParcelableStream of url and type, keeping list
 * order. The poster comes from mediaMetaData.imageUrl rather than the thumbnail. A null
 * configuration sends an empty map to launchVideoPlayer, which also receives onPlayerClick.
 */
private fun openVideoPlayer(
    model: VideoLoadedComponentModel,
    onPlayerClick: (Intent) -> Unit,
    context: Context
) {
    val videoContent = model.videoContent

    val playerModel = CraPlayerComponentModel(
        id = model.videoId,
        poster = model.mediaMetaData.imageUrl,
        media = videoContent.dash.streams.map {
            ParcelableStream(it.url, it.type)
        },
        manifestUrl = videoContent.dash.manifest.url,
        cookieValue = videoContent.dash.manifest.cookie,
        hls = model.videoContent.hls.map {
            ParcelableStream(it.url, it.type)
        },
        preferredAudioLang = model.videoContent.preferredAudioLang,
        preferredSubtitlesLang = model.videoContent.preferredSubtitlesLang,
        midrolls = model.videoContent.midrolls,
        preroll = model.videoContent.preroll,
        postroll = model.videoContent.postroll,
    )
    launchVideoPlayer(playerModel, model.configuration?.map ?: emptyMap(), context, onPlayerClick)
}

/**
 * Height and width are each applied only when positive; with no positive width, a 16:9 ratio fills
 * in. For example, height 200dp and width 0 gives about 355.6dp of width. Width 300dp and height 0
 * sets only the width. With both at 0 in an unbounded Column, a 360dp-wide slot becomes 202.5dp
 * high.
 */
private fun videoSizeModifier(
    configuration: VideoUIConfiguration,
    modifier: Modifier = Modifier,
): Modifier {
    return modifier
        .let {
            if (configuration.height > 0.dp) {
                it.height(configuration.height)
            } else {
                it
            }
        }
        .let {
            if (configuration.width > 0.dp) {
                it.width(configuration.width)
            } else {
                it.aspectRatio(16f / 9f, true)
            }
        }
}

@Composable
private fun CardWrap(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    Card(
        modifier = modifier,
        shape = AppTheme.shapes.card,
        elevation = CardDefaults.cardElevation(defaultElevation = VideoComponentDefaults.cardElevation),
        colors = CardDefaults.cardColors(containerColor = AppTheme.colors.surface.card)
    ) { content() }
}

/**
 * The modifier is used only in the card branch. When condition is false the content is drawn bare,
 * so a size modifier passed here has no effect for Cover layouts.
 */
@Composable
private fun ConditionalCardWrap(
    condition: Boolean,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    if (condition) {
        CardWrap(modifier) { content() }
    } else {
        content()
    }
}

/**
 * Public entry point; the model's subtype decides what is drawn, and the media metadata can follow
 * it in the same column.
 */
@Composable
fun VideoComponent(
    videoComponentModel: VideoComponentModel,
    videoUIConfiguration: VideoUIConfiguration,
    modifier: Modifier = Modifier,
    onErrorClick: () -> Unit = {},
    onFullscreenExit: (() -> Unit)? = null,
    onIntent: (Intent) -> Unit = {},
    flow: Flow<Unit> = flowOf(),
    isFullscreen: Boolean = false,
    onErrorKind: (VideoErrorReason) -> Unit = {},
    errorContent: (@Composable () -> Unit)? = null
) {

    // Cover configurations use compact mode: no column padding and no card.
    val compactMode = videoComponentModel.configuration?.type == ComponentConfiguration.Type.Cover

    // Non-compact layouts inset the whole column, video and metadata alike, by horizontalPadding.
    Column(
        modifier = if (compactMode) {
            modifier.then(Modifier)
        } else {
            modifier.then(Modifier.padding(horizontal = videoUIConfiguration.horizontalPadding))
        }
    ) {

        // Any subtype not listed draws no video, though the metadata below can still appear.
        when (videoComponentModel) {
            is VideoLoadingComponentModel -> VideoSkeleton(
                videoComponentModel.configuration,
                modifier = videoSizeModifier(videoUIConfiguration)
            )
            is VideoLoadedComponentModel -> {
                // No modifier is passed; the loaded component sizes itself from the configuration.
                VideoLoadedComponent(
                    model = videoComponentModel,
                    onPlayerClick = onIntent,
                    configuration = videoUIConfiguration,
                    flow = flow,
                    isFullscreen = isFullscreen,
                    onFullscreenExit = onFullscreenExit
                )
            }
            is VideoErrorComponentModel -> {
                VideoErrorComponent(
                    model = videoComponentModel,
                    configuration = videoComponentModel.configuration,
                    modifier = videoSizeModifier(videoUIConfiguration),
                    onButtonClick = onErrorClick,
                    onError = onErrorKind,
                    content = errorContent
                )
            }
            else -> Unit
        }

        // Metadata comes from the base model, so it also shows under the skeleton and the error
        // panel.
        if (videoUIConfiguration.showMeta) {
            NewsMediaMetaDataComponent(
                videoComponentModel.mediaMetaData,
                if (compactMode) {
                    // In compact mode the video runs edge to edge, so the horizontal inset moves
                    // here to keep the metadata text padded.
                    Modifier.then(Modifier.padding(horizontal = videoUIConfiguration.horizontalPadding))
                } else {
                    Modifier.then(Modifier)
                }
            )
        }
    }
}
