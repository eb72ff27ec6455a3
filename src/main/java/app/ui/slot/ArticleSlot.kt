package app.ui.slot

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

/**
 * Content of one item of a lazy grid (app.text.links.addContentItem).
 */
typealias ArticleSlot = @Composable LazyGridItemScope.() -> Unit
