/*
 * Connects the sync layer's SortSettings to the app's row sort option, reading and selecting its
 * current sort field.
 */
package app.settings.sort

import app.rows.SortOption as RowSortOption
import sorting.keys.SortOption
import sync.SortSettings

internal class SortByStore : SortSettings {
    override fun getSortKey(): SortOption = RowSortOption.getCurrent().sortField

    override fun setSortKey(sortBy: SortOption) {
            RowSortOption.selectBySortField(sortBy)
        }
}
