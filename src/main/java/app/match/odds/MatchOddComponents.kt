/*
 * Draws one odd value as single-line, centred text in a fixed-size box, shrinking the font between
 * a minimum and the theme's odd font size so it fits; a winning odd gets a highlight background
 * and colour.
 */
package app.match.odds

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.compose.FontSizeRange
import app.ui.compose.AutoSizeText
import eu.ralravik.multiplatform.components.match.odds.MatchOddComponentModel
import ui.theme.LsTheme
import ui.tokens.DimensionTokens

@Suppress("LongMethod")
@Composable
fun MatchOddComponent(model: MatchOddComponentModel, modifier: Modifier = Modifier) {
    val textStyle = LsTheme.typography.body.oddValue
    AutoSizeText(
        text = model.value,
        fontSizeRange = FontSizeRange(
            min = DimensionTokens.letterSpacing,
            max = textStyle.fontSize,
        ),
        modifier = modifier
            .width(SpacingTokens.iconSize.dp)
            .height(SpacingTokens.smallSpacing.dp)
            .then(
                if (model.isWinning) {
                    // Winning odds get a rounded highlight background, and it comes before padding
                    // in the chain so the colour also covers the padded area.
                    Modifier.background(
                        color = LsTheme.colors.background.winningOdd,
                        shape = RoundedCornerShape(SpacingTokens.borderWidth.dp),
                    )
                } else {
                    // A bare Modifier adds nothing to the chain, so non-winning odds keep only the
                    // size and padding.
                    Modifier
                }
            )
            .padding(
                horizontal = SpacingTokens.dividerWidth.dp,
            ),
        style = textStyle,
        color = if (model.isWinning) {
            // The text colour follows the same isWinning flag as the background, so a highlighted
            // odd also gets the winning text colour.
            LsTheme.colors.text.winningOdd
        } else {
            LsTheme.colors.text.odd
        },
        textAlign = TextAlign.Center,
        maxLines = 1,
    )
}
