package news.articledetail

import androidx.compose.ui.unit.dp

/**
 * Widths of the two short blocks under the article skeleton's text (the meta line's placeholders).
 */
internal object ConsentCategory {
    val firstItemWidth = 80.dp
    val secondItemWidth = 120.dp
}
