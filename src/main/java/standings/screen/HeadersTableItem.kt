/*
 * Lazy list item that renders the table view header from its model. The model is cast to
 * HeadersTableViewComponentModel when composed, and any other type throws ClassCastException.
 */
package standings.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import eu.ralravik.multiplatform.components.UIComponentModel
import eu.ralravik.multiplatform.components.headers.tableView.HeadersTableViewComponentModel
import ui.components.headers.HeadersTableViewComponent

class HeadersTableItem(
    private val model: UIComponentModel
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope) {
        HeadersTableViewComponent(model as HeadersTableViewComponentModel)
    }
}
