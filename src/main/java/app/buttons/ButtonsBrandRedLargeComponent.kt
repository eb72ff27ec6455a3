/*
 * Draws a large brand-red button as a rounded, fixed-height row holding an optional leading icon,
 * optional text and an optional trailing icon, each left out when its model field is null. The
 * model's isDisabled flag both switches the background colour and turns off clicking.
 */
package app.buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import eu.ralravik.multiplatform.components.buttons.brandRed.ButtonsBrandRedLargeComponentModel
import app.loader2.renderImageSource
import components.utils.extensions.clickableWithRippleEffect
import app.text.links.withComponentTestTag
import app.text.links.withTestTag
import ui.theme.LsTheme as AppTheme

@Composable
fun ButtonsBrandRedLargeComponent(
    model: ButtonsBrandRedLargeComponentModel,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val backgroundColor = if (!model.isDisabled) {
        AppTheme.colors.button.brandRed.background.enabled
    } else {
        AppTheme.colors.background.disabled
    }

    // Modifier order matters here: clip comes before the background and the click handler, so both
    // the fill and the ripple follow the rounded shape, and padding comes after the click handler,
    // so taps on the padded edges still register.
    Row(
        modifier = modifier
            .height(AppTheme.spacings.large)
            .clip(RoundedCornerShape(AppTheme.spacings.medium))
            .background(backgroundColor)
            .clickableWithRippleEffect(
                enabled = !model.isDisabled,
                onClick = onClick
            )
            .padding(
                horizontal = AppTheme.spacings.small
            )
            .withComponentTestTag(model),
        horizontalArrangement = Arrangement.spacedBy(
            space = AppTheme.spacings.medium,
            alignment = Alignment.CenterHorizontally
        ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The row separates whichever children are present by the medium spacing and centres the
        // group, so with only text the label sits in the middle; both icons are tinted with the
        // same on-brand-red colour as the text.
        model.leadingIcon?.let {
            renderImageSource(
                imageSource = it,
                size = AppTheme.spacings.iconSize.value,
                modifier = Modifier.withTestTag("LEADING_ICON_TEST_TAG"),
                colorFilter = ColorFilter.tint(AppTheme.colors.content.onBrandRed),
            )
        }
        // Text is always shown in upper case whatever case the model supplies, so "Pay now"
        // renders as "PAY NOW".
        model.text?.also {
            Text(
                text = it.uppercase(),
                modifier = Modifier.withTestTag("TEXT_TEST_TAG"),
                color = AppTheme.colors.content.onBrandRed,
                style = AppTheme.typography.button.style
            )
        }
        model.trailingIcon?.let {
            renderImageSource(
                imageSource = it,
                size = AppTheme.spacings.iconSize.value,
                modifier = Modifier.withTestTag("TRAILING_ICON_TEST_TAG"),
                colorFilter = ColorFilter.tint(AppTheme.colors.content.onBrandRed),
            )
        }
    }
}
