/*
 * Adapts a no-argument composable to the lazy-list item content shape.
 */
package news.articledetail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class NewsArticleItemSlot(
    private val content: @Composable () -> Unit,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope) {
        // The LazyItemScope is ignored.
        content()
    }
}
