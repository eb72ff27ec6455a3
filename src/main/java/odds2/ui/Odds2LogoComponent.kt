/*
 * Draws a bookmaker logo image in a fixed-size box with rounded corners. When the model allows it,
 * the box becomes tappable and the caller receives the model's configuration.
 */
package odds2.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import app.loader2.renderImageSource
import app.text.links.withTestTag as testTagLs
import eu.ralravik.multiplatform.components.odds2.Odds2LogoComponentModel
import odds2.OddsConfigurationModel as ParcelableDataHolder
import ui.tokens.DimensionTokens

/**
 * This component is used for rendering bookmaker's logo.
 */
@Composable
fun Odds2LogoComponent(
    model: Odds2LogoComponentModel,
    modifier: Modifier = Modifier,
    onClick: (ParcelableDataHolder?) -> Unit,
) {
    val logoImageSource = model.logoImage

    val logoModifier = modifier
        .width(DimensionTokens.cardWidthLarge)
        .height(DimensionTokens.iconSizeL)
        .clip(RoundedCornerShape(DimensionTokens.gapSmall))
        .testTagLs("ODDS_LOGO_TAG")
        .let {
            // Click handling is attached only when isClickable is true. Otherwise the chain is
            // returned unchanged, and taps on the logo do nothing.
            if (model.isClickable) {
                it.clickable { onClick(model.configuration) }
            } else {
                it
            }
        }

    // Animation is turned off. The requested image size is the large card width's dp value as a
    // plain number, which matches the box width set above.
    renderImageSource(
        imageSource = logoImageSource,
        size = DimensionTokens.cardWidthLarge.value,
        modifier = logoModifier,
        animate = false,
    )
}
