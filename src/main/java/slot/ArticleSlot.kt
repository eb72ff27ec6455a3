package slot

import androidx.compose.runtime.Composable

/**
 * Draws one item of a list from its model.
 */
fun interface ArticleSlot {
    @Composable
    fun Content(item: Any)
}
