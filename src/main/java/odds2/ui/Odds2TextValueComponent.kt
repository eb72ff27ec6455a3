/*
 * Renders one odds value as single-line, centred text whose font size adapts between the theme's
 * small and primary odds sizes. The model's style picks the color and the base typography through
 * the two mapping functions below.
 */
package odds2.ui

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.ui.compose.FontSizeRange
import app.ui.compose.AutoSizeText as autoSizeText
import eu.ralravik.multiplatform.components.odds2.Odds2TextValueComponentModel
import ui.theme.LsTheme

@Composable
fun Odds2TextValueComponent(
    model: Odds2TextValueComponentModel,
    modifier: Modifier = Modifier,
    noOffset: Boolean = false,
    primaryMarket: Boolean = true,
) {
    val modelText = model.text
    val type = model.style
    // Unless noOffset is set, the text sits in a fixed 44 dp square. With noOffset, the caller's
    // modifier sizes it.
    val positionModifier = if (noOffset) {
        modifier
    } else {
        modifier.size(44.dp)
    }

    // These bounds are the same for every style, so the upper limit stays at the primary size even
    // when the SECONDARY typography is used.
    val textRange = FontSizeRange(
        min = LsTheme.typography.odds.small.fontSize,
        max = LsTheme.typography.odds.primary.fontSize,
    )
    val textStyle = type.getTextStyle()
    val textColor = type.getTextColor()
    // Values outside the primary market are drawn struck through.
    autoSizeText(
        text = modelText,
        modifier = positionModifier,
        color = textColor,
        fontSizeRange = textRange,
        style = textStyle,
        textDecoration = if (primaryMarket) null else TextDecoration.LineThrough,
        textAlign = TextAlign.Center,
        maxLines = 1,
    )
}

/**
 * SECONDARY shares PRIMARY's text color; only LIVE and SUPPORT_GENERAL get colors of their own.
 */
@Composable
fun Odds2TextValueComponentModel.Style.getTextColor(): Color =
    when (this) {
        Odds2TextValueComponentModel.Style.PRIMARY -> LsTheme.colors.text.primary
        Odds2TextValueComponentModel.Style.SECONDARY -> LsTheme.colors.text.primary
        Odds2TextValueComponentModel.Style.LIVE -> LsTheme.colors.text.live
        Odds2TextValueComponentModel.Style.SUPPORT_GENERAL -> LsTheme.colors.text.supportGeneral
    }

/**
 * SECONDARY is the only style that uses the secondary odds typography. LIVE and SUPPORT_GENERAL
 * reuse primary, so they differ from PRIMARY by color alone.
 */
@Composable
fun Odds2TextValueComponentModel.Style.getTextStyle(): TextStyle =
    when (this) {
        Odds2TextValueComponentModel.Style.PRIMARY -> LsTheme.typography.odds.primary
        Odds2TextValueComponentModel.Style.SECONDARY -> LsTheme.typography.odds.secondary
        Odds2TextValueComponentModel.Style.LIVE -> LsTheme.typography.odds.primary
        Odds2TextValueComponentModel.Style.SUPPORT_GENERAL -> LsTheme.typography.odds.primary
    }
