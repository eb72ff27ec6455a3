/*
 * Lays out the dialog body as a column: an optional title with a divider, a lazily built item
 * list, and an optional action row with a divider above it. The list takes only the height its
 * content needs, but it gives up space when the column is constrained, so the actions stay on
 * screen.
 */
package app.ui.listdialog

import app.dialog2.DialogActions
import app.dialog2.DialogActionsComponentModel
import app.dialog2.StackOrientation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import dimensions.DialogDimensions
import divider.DividerStyle
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel
import dividers.DividersSeparatorComponent
import slot.ArticleSlot
import ui.theme.LsTheme

@Composable
internal fun ListDialogContent(
    title: String?,
    items: List<Any>,
    itemFactory: ArticleSlot,
    dialogActions: List<@Composable () -> Unit>,
) {
    Box(contentAlignment = Alignment.Center) {
        Column {
            val modifier = Modifier
            // The title and its divider are drawn only when a title is given.
            title?.let {
                Text(
                    text = it,
                    modifier = modifier.height(DialogDimensions.titleHeight).padding(LsTheme.spacings.titlePadding),
                    color = LsTheme.colors.text.primary,
                    style = LsTheme.typography.title.primary,
                )
                DividersSeparatorComponent(model = DividersSeparatorComponentModel(style = DividerStyle.PRIMARY_NO_PADDING))
            }
            // An empty action list becomes null, so the divider and action row below are skipped.
            val actions = dialogActions.takeIf { it.isNotEmpty() }

            // With fill = false, a short list stays at its natural height. A long list is limited
            // to the space left after the title and actions, and it scrolls.
            LazyColumn(modifier = Modifier.weight(1f, fill = false)) {
                buildLazyItems(items, itemFactory)
            }
            if (actions != null) {
                DividersSeparatorComponent(model = DividersSeparatorComponentModel(style = DividerStyle.PRIMARY_NO_PADDING))
                DialogActions(
                    dialogActionsComponentModel = DialogActionsComponentModel(stacked = StackOrientation.HORIZONTAL, topSeparator = false),
                    actions = actions
                )
            }
        }
    }
}

/**
 * Emits one lazy item per index and passes the element at that index to the slot. No keys are
 * given, so items are identified by position.
 */
private fun LazyListScope.buildLazyItems(
    items: List<Any>,
    itemFactory: ArticleSlot,
) {
    items(count = items.size) { index ->
        itemFactory.Content(items[index])
    }
}
