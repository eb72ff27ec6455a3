/*
 * Draws the model's logo image in a box that is card-width wide and icon-height tall, with rounded
 * corners, tinted from the logo's image attributes. When logoImage is null, nothing is drawn.
 */
package odds.widget

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import app.loader2.renderImageSource
import app.text.links.withTestTag
import eu.ralravik.multiplatform.components.eventDetail.widget.odds.OddsLogoComponentModel
import valvano.components.model.colorResource
import image.placeholder.TypedPlaceholderIconProvider
import odds2.OddsConfigurationModel
import ui.tokens.DimensionTokens

@Composable
fun OddsLogoComponent(
    model: OddsLogoComponentModel,
    modifier: Modifier = Modifier,
    onClick: ((OddsConfigurationModel) -> Unit)? = null
) {
    // The size argument is the Float dp number of the card-width token, the same width the
    // modifier applies.
    model.logoImage?.let { logo ->
        renderImageSource(
            imageSource = logo,
            size = DimensionTokens.cardWidthLarge.value,
            modifier = modifier
                .width(DimensionTokens.cardWidthLarge)
                .height(DimensionTokens.iconSizeL)
                .clip(RoundedCornerShape(DimensionTokens.gapSmall))
                .withTestTag(testTag = "ODDS_LOGO_TAG")
                .then(
                    if (model.isClickable) Modifier.clickable { onClick?.invoke(model.configuration) } else Modifier
                ),
            viewType = TypedPlaceholderIconProvider,
            colorFilter = ColorFilter.tint(colorResource(logo.imageAttributes)),
            animate = false
        )
    }
}
