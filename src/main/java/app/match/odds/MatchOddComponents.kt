package app.match.odds

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.ui.compose.FontSizeRange
import app.ui.compose.autoSizeText
import eu.ralravik.multiplatform.components.match.odds.MatchOddComponentModel
import ui.theme.LsTheme
import ui.tokens.DimensionTokens

@Suppress("LongMethod")
@Composable
fun MatchOddComponent(model: MatchOddComponentModel, modifier: Modifier = Modifier) {
    val textStyle = LsTheme.typography.body.oddValue
    // The text shrinks from the body odd-value size down to the minimum token, so a long value
    // still fits on one line inside the fixed width.
    autoSizeText(
        text = model.value,
        fontSizes = FontSizeRange(
            minSize = DimensionTokens.letterSpacing,
            maxSize = textStyle.fontSize,
        ),
        modifier = modifier
            .width(SpacingTokens.iconSize)
            .height(SpacingTokens.smallSpacing)
            .then(
                if (model.isWinning) {
                    // The background comes before the padding in the chain, so the rounded
                    // highlight also covers the horizontal padding around the text.
                    Modifier.background(
                        color = LsTheme.colors.background.winningOdd,
                        shape = RoundedCornerShape(SpacingTokens.borderWidth),
                    )
                } else {
                    // A bare Modifier leaves the chain unchanged for odds that are not winning.
                    Modifier
                }
            )
            .padding(
                horizontal = SpacingTokens.dividerWidth,
            ),
        textStyle = textStyle,
        color = if (model.isWinning) {
            // This text colour pairs with the winning background above.
            LsTheme.colors.text.winningOdd
        } else {
            LsTheme.colors.text.odd
        },
        textAlign = TextAlign.Center,
        maxLines = 1,
    )
}
