/*
 * Draws a Material3 horizontal divider whose height, horizontal padding and color come from a
 * separator model. Two private composable extensions turn the model's padding and color enums into
 * a dp value and a theme color. The caller's modifier is extended with height, padding and a test
 * tag built from the model.
 */
package dividers

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.text.links.withComponentTestTag
import divider.DividerColorType
import divider.DividerPaddingType
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel
import ui.theme.LsTheme

/**
 * Horizontal divider whose height, padding and color come from the model.
 *
 * @see [DividersSeparatorComponentModel]
 *
 */
@Composable
fun DividersSeparatorComponent(model: DividersSeparatorComponentModel, modifier: Modifier = Modifier) {
    // The caller's modifier comes first in the chain. The height is the model's numeric value in
    // dp, so a value of 1 gives a 1.dp line.
    HorizontalDivider(
        modifier = modifier
            .height(model.height.value.dp)
            .padding(horizontal = model.padding.dividerHorizontalPadding())
            .withComponentTestTag(model),
        color = model.type.dividerColor()
    )
}

/**
 * This is composable because it reads LsTheme colors. Each color enum entry maps to the matching
 * divider color in the theme.
 */
@Composable
private fun DividerColorType.dividerColor() = when (this) {
    DividerColorType.PRIMARY -> LsTheme.colors.divider.primary
    DividerColorType.SECONDARY -> LsTheme.colors.divider.secondary
    DividerColorType.TERTIARY -> LsTheme.colors.divider.tertiary
    DividerColorType.ON_SECONDARY -> LsTheme.colors.divider.onSecondary
    DividerColorType.GAP -> LsTheme.colors.divider.gap
}

/**
 * The padding applies to both the start and the end, so PADDING_16 insets each end by 16.dp, 32.dp
 * in total.
 */
@Composable
private fun DividerPaddingType.dividerHorizontalPadding() = when (this) {
    DividerPaddingType.PADDING_NONE -> 0.dp
    DividerPaddingType.PADDING_16 -> 16.dp
}
