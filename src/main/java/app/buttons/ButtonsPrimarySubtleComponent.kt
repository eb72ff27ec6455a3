/*
 * Draws a fixed-width, rounded, primary-coloured button row holding an optional leading icon,
 * optional uppercased text and optional trailing icon. Width, horizontal padding and the disabled
 * flag come from the model. Colours come from the colors pair, defaulting to the theme's primary
 * button colours. A disabled model changes only the background colour and turns off clicks; icons
 * and text keep the onPrimary tint.
 */
package app.buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp
import components.utils.extensions.clickableWithRippleEffect
import app.text.links.withComponentTestTag
import app.loader2.renderImageSource
import app.theme.ColorPair
import eu.ralravik.multiplatform.components.buttons.ButtonsPrimarySubtleComponentModel
import eu.ralravik.multiplatform.repository.model.image.ImageSource
import ui.theme.LsTheme
import androidx.compose.material3.Text

@Composable
fun ButtonsPrimarySubtleComponent(
    model: ButtonsPrimarySubtleComponentModel,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    colors: ColorPair = LsTheme.colors.button.primary
) {
    // Only the background follows the disabled state, picking the enabled or disabled colour from
    // the pair.
    val backgroundColor = if (!model.isDisabled) {
        colors.background.enabled
    } else {
        colors.background.disabled
    }

    // Clip comes before background and clickable, so both the fill and the ripple stay inside the
    // rounded shape. Padding comes after clickable, so the touch area includes the padding. For
    // example, model.padding 16 gives 16 dp inside each side of the row.
    Row(
        modifier = modifier
            .width(model.size.width.dp)
            .clip(RoundedCornerShape(LsTheme.spacings.spacing))
            .background(backgroundColor)
            .clickableWithRippleEffect(
                enabled = !model.isDisabled,
                onClick = onClick
            )
            .padding(horizontal = model.padding.dp)
            .withComponentTestTag(model),
        horizontalArrangement = Arrangement.spacedBy(LsTheme.spacings.spacing, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Each null icon or text slot is skipped, and spacedBy puts gaps only between the children
        // that are drawn.
        model.leadingIcon?.let { leadingIcon ->
            renderImageSource(
                imageSource = leadingIcon,
                size = LsTheme.spacings.iconSize.value,
                colorFilter = ColorFilter.tint(LsTheme.colors.content.onPrimary)
            )
        }

        model.text?.let {
            // The text is always uppercased here, whatever case the model supplies.
            Text(
                text = it.uppercase(),
                color = LsTheme.colors.content.onPrimary,
                style = LsTheme.typography.button.large
            )
        }

        model.trailingIcon?.let {
            renderImageSource(
                imageSource = it,
                size = LsTheme.spacings.iconSize.value,
                colorFilter = ColorFilter.tint(LsTheme.colors.content.onPrimary)
            )
        }
    }
}
