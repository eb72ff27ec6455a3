package app.text.links

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import app.ui.slot.ArticleSlot

/** Adds an item that spans the whole line of the grid. */
fun LazyGridScope.addContentItem(
    content: ArticleSlot,
) = item(
    span = { GridItemSpan(maxLineSpan) },
    content = content,
)
