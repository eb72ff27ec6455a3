/*
 * Draws a clipped, optionally bordered and optionally clickable container, with an image from a
 * local, tinted local or network source inside it. The model's size enum sets the corner shape,
 * the outer container size, the inner image size, and whether the image is centred (player sizes)
 * or pinned to the top start. The container carries the model's test tag. The inner image is
 * tagged LOCAL_IMAGE or NETWORK_IMAGE, so tests can tell the container and the image apart.
 */
package app.ui.dimens4

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import valvano.components.model.colorResource
import eu.ralravik.multiplatform.components.assets.AssetsContainerComponentModel
import eu.ralravik.multiplatform.repository.model.image.ImageSource
import icons.ChevronIcon
import app.ui.compose.ImageSizeResolver
import image.loadNetImage
import app.text.links.clickableWithLsRippleEffect
import app.text.links.withComponentTestTag
import app.text.links.withTestTag
import image.placeholder.TypedPlaceholderIconProvider
import ui.theme.LsTheme

@Composable
fun AssetsContainerComponent(
    model: AssetsContainerComponentModel,
    modifier: Modifier = Modifier,
    sizeResolver: ImageSizeResolver = TypedPlaceholderIconProvider,
    contentScale: ContentScale = ContentScale.Crop,
    crossFadeEnabled: Boolean = false,
    onClick: (() -> Unit)? = null,
) {
    // Corner rounding grows with size: XS variants use extraSmall, S through L use small, and XL
    // uses extraLarge, with each player variant matching its plain size.
    val mainContainerShape = when (model.size) {
        AssetsContainerComponentModel.Size.XS,
        AssetsContainerComponentModel.Size.XS_PLAYER,
        -> LsTheme.shapes.extraSmall
        AssetsContainerComponentModel.Size.S,
        AssetsContainerComponentModel.Size.S_PLAYER,
        AssetsContainerComponentModel.Size.M,
        AssetsContainerComponentModel.Size.M_PLAYER,
        AssetsContainerComponentModel.Size.L,
        AssetsContainerComponentModel.Size.L_PLAYER,
        -> LsTheme.shapes.small
        AssetsContainerComponentModel.Size.XL,
        AssetsContainerComponentModel.Size.XL_PLAYER,
        -> LsTheme.shapes.extraLarge
    }
    // containerSize is the outer box size, and the image inside uses the separate imageSize, so
    // the two can differ for the same enum value.
    val size = Dp(model.size.containerSize)
    // The order of the modifiers matters: clip comes before border, clickable and background, so
    // the selection border, the ripple and the background fill all stay inside the rounded shape.
    val mainContainer = modifier
        .size(size)
        .clip(mainContainerShape)
        .let {
            // A one-dp primary border drawn along the same shape marks the selected state.
            if (model.isSelected) {
                it.then(
                    Modifier.border(
                        Dp(Dimens.oneDp),
                        LsTheme.colors.border.primary,
                        mainContainerShape,
                    )
                )
            } else {
                // Chaining an empty Modifier leaves the chain unchanged, so unselected containers
                // get no border.
                it.then(Modifier)
            }
        }
        .let {
            // The click handler and ripple are added only when onClick is given, so a null
            // callback leaves the container non-interactive.
            if (onClick == null) {
                it
            } else {
                it.then(
                    Modifier.clickableWithLsRippleEffect(
                        onClick = onClick,
                    )
                )
            }
        }
        .withComponentTestTag(model)
        .background(LsTheme.colors.background.primary)

    // Player sizes centre the image in the container, while all other sizes align it to the top
    // start.
    Box(modifier = mainContainer, contentAlignment = when (model.size.isPlayer) {
        false -> Alignment.TopStart
        true -> Alignment.Center
    }) {
        when (val imageSource = model.imageSource) {
            is ImageSource.Local -> {
                // Inner images use size rather than requiredSize, so they take imageSize within
                // the container's constraints.
                Image(
                    painterResource(imageSource.image),
                    null,
                    modifier = Modifier.size(Dp(model.size.imageSize)).withTestTag("LOCAL_IMAGE"),
                )
            }
            is ImageSource.LocalAttributed -> {
                val painter = painterResource(ChevronIcon.resolve(imageSource.image.image))
                val colorFilter = ColorFilter.tint(colorResource(imageSource.image.tint))
                Image(
                    painter,
                    null,
                    modifier = Modifier.size(Dp(model.size.imageSize)).withTestTag("LOCAL_IMAGE"),
                    colorFilter = colorFilter,
                )
            }
            is ImageSource.Network -> {
                // The network image is loaded and laid out at imageSize, not at containerSize.
                loadNetImage(
                    size = Dp(model.size.imageSize),
                    source = imageSource,
                    sizeResolver = sizeResolver,
                    modifier = Modifier.size(Dp(model.size.imageSize)).withTestTag("NETWORK_IMAGE"),
                    crossFadeEnabled = crossFadeEnabled,
                    contentScale = contentScale,
                )
            }
        }
    }
}
