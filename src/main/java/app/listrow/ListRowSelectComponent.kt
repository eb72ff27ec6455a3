/*
 * Draws one selectable list row: a full-width clickable row whose background and leading marker
 * reflect the model's selected state, with left content, optional right content and an optional
 * divider underneath. A click anywhere in the row passes the same model back through onRowClick.
 * Nothing here changes the selection, so the caller must supply an updated model to move the
 * highlight.
 */
package app.listrow

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import dividers.DividersSeparatorComponent
import divider.DividerStyle
import app.icons.ListRowSelectedIcon
import app.text.links.clickableWithLsRippleEffect
import app.text.links.withComponentTestTag
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel
import eu.ralravik.multiplatform.components.listRow.ListRowSelectComponentModel
import ui.theme.LsTheme

@Composable
fun ListRowSelectComponent(
    model: ListRowSelectComponentModel,
    onRowClick: (ListRowSelectComponentModel) -> Unit,
    modifier: Modifier = Modifier,
    showDivider: Boolean = true,
) {
    Column(modifier = modifier.withComponentTestTag(model)) {
        // The click modifier comes before the padding, so the touch target includes the vertical
        // and end padding, and the minimum height keeps short rows tappable.
        Row(
            modifier = Modifier
                .defaultMinSize(minHeight = ListRowSelectDefaults.minHeight)
                .fillMaxWidth()
                .clickableWithLsRippleEffect { onRowClick(model) }
                .background(if (model.isSelected) LsTheme.colors.background.highlight else LsTheme.colors.base.background)
                .padding(vertical = model.dimensions.verticalPadding.dp)
                .padding(end = LsTheme.spacings.medium),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (model.isSelected) {
                ListRowSelectedIcon()
                Spacer(Modifier.width(LsTheme.spacings.small))
            } else {
                // Keeps the label aligned with selected rows
                Spacer(Modifier.width(LsTheme.spacings.medium).height(ListRowSelectDefaults.placeholderHeight))
            }
            // Left and right content both get weight 1f, so when right content exists they split
            // the leftover width evenly; without it the left content takes all of it.
            ListRowLeftContentComponent(model.leftContent, Modifier.weight(1f))
            model.rightContent?.let {
                Spacer(Modifier.width(LsTheme.spacings.tiny))
                ListRowRightContentComponent(it, Modifier.weight(1f))
            }
        }
        // The divider is a sibling below the Row, so it sits outside the clickable and highlighted
        // area.
        if (showDivider) {
            DividersSeparatorComponent(
                model = DividersSeparatorComponentModel(
                    style = DividerStyle.PRIMARY_NO_PADDING,
                ),
            )
        }
    }
}
