/*
 * Renders a small bookmaker button as a rounded, clickable row whose colors come from hex strings
 * in the model. The parser puts an alpha pair in front of the hex string, so the model supplies
 * six-digit RGB and the color is opaque by default.
 */
package app.spacing

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp
import app.loader2.renderImageSource
import app.text.links.withComponentTestTag
import components.utils.extensions.clickableWithRippleEffect
import eu.ralravik.multiplatform.components.buttons.bookmaker.ButtonsBookmakerSmallComponentModel
import ui.theme.LsTheme as AppTheme

// Parses an RGB hex string, prefixed with the given alpha hex, into a Color.
fun parseHexColor(hex: String, alpha: String = "FF"): Color =
    Color((alpha + hex).toLong(16))

/**
 * Shows the model text in uppercase, followed by its trailing icon; both take the parsed text
 * color, and a tap anywhere on the row calls onClick.
 */
@Composable
fun ButtonsBookmakerSmallComponent(
    model: ButtonsBookmakerSmallComponentModel,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // For example, "1A2B3C" becomes 0xFF1A2B3C, an opaque color. A string that is not valid hex
    // makes toLong throw.
    val backgroundColor = parseHexColor(model.backgroundColor)
    // The clip comes before the background and the clickable, so the fill and the ripple stay
    // inside the rounded corners.
    Row(
        modifier = modifier.height(Spacing.extraLarge.dp).clip(RoundedCornerShape(Spacing.small.dp))
            .background(backgroundColor).clickableWithRippleEffect(onClick = onClick)
            .withComponentTestTag(model),
        horizontalArrangement = Arrangement.spacedBy(Spacing.compact.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // This value is keyed on the text color string, so it is parsed again only when that
        // string changes.
        val textColor = remember(model.textColor) { parseHexColor(model.textColor) }
        Text(
            text = model.text.uppercase(),
            color = textColor,
            style = AppTheme.typography.button.smallPrimary,
        )
        renderImageSource(
            model.trailingIcon,
            size = Spacing.medium,
            modifier = Modifier.size(Spacing.medium.dp),
            colorFilter = ColorFilter.tint(color = textColor),
        )
    }
}
