package statistics

import cell.Cell

/**
 * A row of a statistics category.
 */
sealed class StatisticCategoryUiModel {

    /** One labelled statistic with a single value cell. */
    data class SingleModel(
        val id: String,
        val content: Cell,
        val key: String,
    ) : StatisticCategoryUiModel()
}
