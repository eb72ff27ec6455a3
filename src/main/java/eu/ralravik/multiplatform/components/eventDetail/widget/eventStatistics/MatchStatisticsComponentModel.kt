/*
 * Pairs a titled statistic with one side's data for home and away, each holding optional display
 * strings, a percentage and a larger-value flag.
 */
package eu.ralravik.multiplatform.components.eventDetail.widget.eventStatistics

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

data class MatchStatisticsComponentModel(
    val title: String,
    val home: StatisticsOneSideDataModel,
    val away: StatisticsOneSideDataModel,
) : EmptyConfigUIComponentModel {
    data class StatisticsOneSideDataModel(
        val value: String?,
        val extraValue: String?,
        val percentage: Float,
        val isBiggerValue: Boolean,
    )
}
