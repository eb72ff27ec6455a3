/*
 * Renders one odds value as a horizontal row made of an indication marker, an optional gap, and
 * the value text. The text is drawn with AutoSizeText on a single line, with a font size range
 * from DimensionTokens.letterSpacing up to textSizeXl. Whether the text is underlined comes from
 * the value's isHoverable flag. Its colour comes from the value's type, mapped to theme colours.
 * The whole row is derived from the model passed in and holds no state of its own.
 */
package odds.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextDecoration
import eu.ralravik.multiplatform.components.eventDetail.widget.odds.OddsIndicationComponentModel
import eu.ralravik.multiplatform.components.eventDetail.widget.odds.OddsTextValueComponentModel
import eu.ralravik.multiplatform.components.eventDetail.widget.odds.OddsValueComponentModel
import app.text.links.withComponentTestTag
import app.ui.compose.AutoSizeText
import app.ui.compose.FontSizeRange
import ui.theme.LsTheme as AppTheme
import ui.tokens.DimensionTokens

@Composable
private fun IndicationTextSpacing(indicationModel: OddsIndicationComponentModel.Type) {
    // Every indication except REMOVED is separated from the value text.
    if (indicationModel != OddsIndicationComponentModel.Type.REMOVED) {
        // The gap uses the theme's itemGap, so a REMOVED indication sits directly against the text
        // while every other type gets this fixed space.
        Spacer(Modifier.size(AppTheme.spacings.itemGap))
    }
}

@Composable
public fun OddsValueComponent(
    model: OddsValueComponentModel,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.withComponentTestTag(model),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The marker is emitted before the spacer so the gap falls between marker and text. The
        // spacer decision keys off the same indication model's type.
        OddsIndicationComponent(model.indicationModel)
        IndicationTextSpacing(model.indicationModel.type)
        // The decoration argument is built from a single nullable entry. For example, a hoverable
        // value yields Underline, and a non-hoverable one yields null, which the combining helper
        // drops.
        AutoSizeText(
            text = model.value.text,
            fontSizeRange = FontSizeRange(
                min = DimensionTokens.letterSpacing,
                max = DimensionTokens.textSizeXl,
            ),
            style = AppTheme.typography.valueStyles.oddsValue,
            textDecoration = combineTextDecorations(
                if (model.value.isHoverable) {
                    TextDecoration.Underline
                } else {
                    null
                }
            ),
            maxLines = 1,
            color = model.value.type.getTextColor()
        )
    }
}

/**
 * Nulls are filtered out before combining. For example, (Underline, null) combines to just
 * Underline, and (null) combines an empty list instead of handing null to the text.
 */
private fun combineTextDecorations(vararg decorations: TextDecoration?): TextDecoration =
    TextDecoration.combine(decorations.filterNotNull())

@Composable
private fun OddsTextValueComponentModel.Type.getTextColor(): Color = when (this) {
    OddsTextValueComponentModel.Type.LIVE -> AppTheme.colors.textColors.live
    OddsTextValueComponentModel.Type.WIN -> AppTheme.colors.textColors.winningOdd
    OddsTextValueComponentModel.Type.DEFAULT -> AppTheme.colors.textColors.primary
}
