package app.news.list

import androidx.compose.ui.unit.dp

/**
 * Sizes of the news list's loading placeholder.
 */
object NewsListSkeletonDefaults {
    /** Width of the title line above the rows. */
    val lineWidth = 120.dp
}
