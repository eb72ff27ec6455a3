/*
 * Draws a full-width rounded button, 48dp tall, that shows either a spinner or an optional icon
 * with optional text. IconButtonComponent builds the modifier chain, chooses how clicks are
 * handled, and puts IndeterminateProgress or IconAndText in a centred Box. The background comes
 * from IconButtonDefaults.contentColor, so enabled and disabled buttons differ only by which
 * ColorPair entry is picked. While isLoading is true no click modifier is attached, so taps are
 * ignored whatever enabled says.
 */
package app.ui.section

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import app.text.links.clickableWithLsRippleEffect
import app.theme.ColorPair
import ui.theme.LsTheme
import ui.theme.button

@Composable
private fun IconAndText(
    icon: Int?,
    iconPadding: Dp,
    text: String?,
    textColor: Color,
    isUppercase: Boolean,
) {
    // Fills the button height so the vertical centring places icon and text in the middle of the
    // 48dp box.
    Row(
        modifier = Modifier.fillMaxHeight(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null icon or null text drops that part; passing both as null leaves an empty row.
        if (icon != null) {
            Image(
                modifier = Modifier
                    .padding(start = iconPadding)
                    .testTag("ButtonImage"),
                painter = painterResource(icon),
                contentDescription = null
            )
        }
        // The weight(1f) makes the text take all width left after the icon and its hidden twin,
        // and TextAlign.Center centres it within that span.
        if (text != null) {
            Text(
                modifier = Modifier
                    .padding(horizontal = LsTheme.dimensions.buttonTextPadding)
                    .weight(1f),
                text = if (isUppercase) text.uppercase() else text,
                color = textColor,
                style = LsTheme.typography.button.large.copy(textAlign = TextAlign.Center)
            )
            // The mirror image is added only alongside text, so an icon-only button shows one
            // image; its padding sits on the opposite side to match the visible icon.
            if (icon != null) {
                // Invisible copy of the icon keeps the text centered
                Image(
                    modifier = Modifier
                        .padding(end = iconPadding)
                        .alpha(0f),
                    painter = painterResource(icon),
                    contentDescription = null
                )
            }
        }
    }
}

@Composable
fun IconButtonComponent(
    text: String?,
    onClick: () -> Unit,
    textColor: Color,
    modifier: Modifier = Modifier,
    colors: ColorPair = LsTheme.colors.iconButton.primary,
    icon: Int? = null,
    useRipple: Boolean = true,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    iconPadding: Dp = IconButtonDefaults.iconSpacing,
    isUppercase: Boolean = true,
) {
    // Keyed on enabled and colors, so the background follows either change.
    val backgroundColor = remember(enabled, colors) { IconButtonDefaults.contentColor(enabled, colors) }
    // Clip comes before background so the colour is painted inside the rounded corners rather than
    // as a square.
    val buttonModifier = modifier
        .clip(RoundedCornerShape(IconButtonDefaults.smallPadding))
        .background(backgroundColor)
        .fillMaxWidth()
        .height(IconButtonDefaults.minTouchSize)
        .let {
            // isLoading is tested first, so a loading button gets no click handling even if
            // enabled and useRipple are true. When useRipple is false, clickableWithLsRippleEffect
            // is used and a border in the theme's button shape is added.
            when {
                isLoading -> it
                useRipple -> it.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(color = LsTheme.colors.button.ripple),
                    enabled = enabled,
                    onClick = onClick
                )
                else -> it.clickableWithLsRippleEffect(enabled = enabled, onClick = onClick).border(
                    width = IconButtonDefaults.borderWidth,
                    color = LsTheme.colors.border.button,
                    shape = LsTheme.shapes.button
                )
            }
        }
    Box(
        modifier = buttonModifier,
        contentAlignment = Alignment.Center
    ) {
        // The loading indicator replaces the icon and text entirely rather than overlaying them.
        if (isLoading) {
            IndeterminateProgress(textColor)
        } else {
            IconAndText(
                icon = icon,
                iconPadding = iconPadding,
                text = text,
                textColor = textColor,
                isUppercase = isUppercase
            )
        }
    }
}

/**
 * As a BoxScope extension it can use align; the spinner is drawn at iconSize, 30dp, in the
 * button's text colour.
 */
@Composable
private fun BoxScope.IndeterminateProgress(color: Color) {
    CircularProgressIndicator(
        modifier = Modifier
            .align(Alignment.Center)
            .testTag("ButtonLoading")
            .then(Modifier.size(IconButtonDefaults.iconSize)),
        color = color
    )
}
