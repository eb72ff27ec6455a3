package app.settings.sort

import app.rows.SortOption as RowSortOption
import sorting.keys.SortOption
import sync.SortSettings

internal class SortByStore : SortSettings {
    /**
     * Reads and writes go to the global current row sort option, not to local state.
     */
    override var sortKey: SortOption
        get() = RowSortOption.current.sortBy
        set(sortBy) {
            RowSortOption.selectBySortField(sortBy)
        }
}
