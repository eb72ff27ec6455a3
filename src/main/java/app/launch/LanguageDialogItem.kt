/*
 * Draws one row of the language list from a LanguageItemModel: a full-width clickable row holding
 * an optional selection bar, a flag image and the language title. The model's isSelected flag
 * drives three things together: the row background colour, whether the bar is shown, and whether
 * the title is bold or regular.
 */
package app.launch

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import app.resources3.ColorIds
import app.resources3.DimenIds
import ui.theme.LsTheme as AppTheme
import ui.tokens.DimensionTokens
import eu.ralravik.RalraVik_cz.view.settings.compose.language.LanguageItemModel

@Composable
internal fun LanguageItem(model: LanguageItemModel, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
    ) {
        // The whole row is the tap target, so tapping anywhere on it calls model.onClick; its
        // height is fixed by the item height dimension and its children are centred vertically.
        Row(
            modifier = Modifier
                .height(dimensionResource(DimenIds.itemHeight))
                .fillMaxWidth()
                .background(
                    colorResource(
                        if (model.isSelected) ColorIds.selectedItemBackground
                        else ColorIds.itemBackground,
                    ),
                )
                .clickable(
                    onClick = model.onClick,
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (model.isSelected) {
                // Only the end corners are rounded, so the bar sits flush against the row's start
                // edge; clip comes before background so the colour is cut to that shape.
                Box(
                    modifier = Modifier
                        .clip(
                            RoundedCornerShape(
                                topEnd = dimensionResource(DimenIds.selectedIndicatorCornerRadius),
                                bottomEnd = dimensionResource(DimenIds.selectedIndicatorCornerRadius),
                            ),
                        )
                        .height(dimensionResource(DimenIds.selectedIndicatorHeight))
                        .width(dimensionResource(DimenIds.selectedIndicatorWidth))
                        .background(colorResource(ColorIds.selectedIndicator))
                        .semantics {
                            // Gives the bar a fixed semantic description, so only selected rows
                            // expose a node with this text.
                            contentDescription = "SelectedIndicator"
                        },
                )
            }
            // The empty content description leaves the flag without a spoken label; the title text
            // next to it names the language.
            Image(
                painter = painterResource(model.flagResourceId),
                contentDescription = "",
                modifier = Modifier
                    .padding(start = dimensionResource(DimenIds.flagStartPadding))
                    .width(DimensionTokens.flagWidth),
            )
            // Bold marks the selected language; either style has its line height replaced by the
            // shared title token, so both weights take the same line height.
            Text(
                text = model.title,
                modifier = Modifier.padding(start = dimensionResource(DimenIds.titleStartPadding)),
                color = AppTheme.colors.content.primary,
                style = (
                    if (model.isSelected) {
                        AppTheme.typography.body.bold
                    } else {
                        AppTheme.typography.body.regular
                    }
                    ).copy(lineHeight = DimensionTokens.titleLineHeight),
            )
        }
    }
}
