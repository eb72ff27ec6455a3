/*
 * Renders one entry of a lazy list of career items, choosing the composable for each item type and
 * wiring its actions to the view model. Click handlers are remembered per view model and item, so
 * recomposing with the same pair reuses the same handler instance.
 */
package playerprofile.career

import androidx.compose.foundation.lazy.LazyItemScope
import app.career.EventModel
import app.compose.collapsing.LoadNextPageComponent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import allanex.ui.AllaNex

class LazyItemRenderer(
    private val items: List<EventModel.Content.Item>,
    private val viewModel: WidgetViewModel
) {
    @Composable
    fun renderItem(scope: LazyItemScope, index: Int) {
        // The index must lie within items, or the list lookup throws.
        when (val item = items[index]) {
            is EventModel.Content.Item.AllaNexItem -> {
                AllaNex.Content(
                    model = item.model,
                    onAction = remember(viewModel, item) { CareerItemClick(viewModel, item) }
                )
            }

            is EventModel.Content.Item.LoadNextPageItem -> {
                LoadNextPageComponent(
                    nextPage = item.page,
                    onAction = remember(viewModel, item) { CareerStatClick(viewModel, item) }
                )
            }
        }
    }
}
