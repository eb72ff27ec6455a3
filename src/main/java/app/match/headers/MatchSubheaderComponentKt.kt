/*
 * Draws a match subheader row with a country flag, the country name, an optional competition name
 * and an optional arrow icon. The children are vertically centered on the theme's header
 * background. The model decides which optional parts appear: the competition appears only when
 * non-blank, and the arrow only when hasArrow is true. All sizes and colours come from the app
 * theme.
 */
package app.match.headers

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import app.icons.AppIcon
import app.image.ImageSourceComponent
import app.imagescale.ImageContentScale
import app.resources.drawableId
import ui.theme.LsTheme as AppTheme
import eu.ralravik.multiplatform.components.headers.match.subheader.HeadersMatchSubheaderComponentModel
import eu.ralravik.multiplatform.repository.model.image.Image as ModelImage
import eu.ralravik.multiplatform.repository.model.image.ImageSource
import eu.ralravik.multiplatform.repository.model.image.MultiResolutionImage

/**
 * A network ImageSource holding a single image entry of size 48.
 */
val defaultFlagSource = ImageSource.Network(
    MultiResolutionImage.Builder("").addImage(ModelImage(null,48)).build()
)
@Composable
fun MatchSubheaderComponent(
    model: HeadersMatchSubheaderComponentModel,
    modifier: Modifier = Modifier
) {
    // The caller's modifier is applied first. Because background comes before padding, the header
    // colour also fills the padded edges.
    Row(
        modifier
            .height(AppTheme.spacings.subheaderHeight)
            .fillMaxWidth()
            .background(AppTheme.colors.header.header)
            .padding(horizontal = AppTheme.spacings.xl),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The flag is drawn at xxxl width by m height, and its test tag lets UI tests find it.
        ImageSourceComponent(
            imageSource = model.countryFlag,
            contentScale = ImageContentScale,
            imageSize = AppTheme.spacings.xxxl,
            modifier = Modifier
                .height(AppTheme.spacings.m)
                .width(AppTheme.spacings.xxxl)
                .testTag(tag = "countryFlagTag")
        )
        Spacer(modifier = Modifier.width(AppTheme.spacings.m))
        Text(
            text = model.country,
            style = AppTheme.typography.content.sRegular,
            color = AppTheme.colors.content.primary
        )
        // isBlank treats a whitespace-only competition as absent, so neither its spacer nor its
        // text is added.
        if(!model.competition.isBlank()) {
            Spacer(modifier = Modifier.width(AppTheme.spacings.xxl))
            // weight(1f) gives the competition whatever width the other children leave. With
            // maxLines 1 and Ellipsis, a long name is cut short instead of pushing the arrow out
            // of the row.
            Text(
                text = model.competition,
                style = AppTheme.typography.content.xsRegular,
                color = AppTheme.colors.content.primary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                modifier = Modifier
                    .weight(1f)
            )
        }
        if(model.hasArrow){
            // The painter is resolved only inside this branch, so rows without an arrow never load
            // the icon.
            val imagePainter = painterResource(
                drawableId(AppIcon.ListExpandElement.iconUrl().drawableResource)
            )
            Image(
                painter = imagePainter,
                contentDescription = null,
                modifier = Modifier
                    .graphicsLayer {
                        // Rotating 270 degrees about the center in graphicsLayer changes only the
                        // drawing. The square xl layout size stays the same.
                        rotationZ = 270f
                        transformOrigin = TransformOrigin.Center
                    }
                    .size(AppTheme.spacings.xl)
                    .testTag("ArrowImage")
            )
        }
    }
}
