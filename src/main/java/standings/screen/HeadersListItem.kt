/*
 * Lazy list item that renders the main list header from its model. The model is cast to
 * HeadersListMainComponentModel when composed, and any other type throws ClassCastException.
 */
package standings.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import eu.ralravik.multiplatform.components.UIComponentModel
import eu.ralravik.multiplatform.components.headers.list.main.HeadersListMainComponentModel
import headercomponents.HeadersListMainComponent

class HeadersListItem(
    private val model: UIComponentModel
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope) {
        HeadersListMainComponent(model as HeadersListMainComponentModel)
    }
}
