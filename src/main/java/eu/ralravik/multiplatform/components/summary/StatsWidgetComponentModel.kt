/*
 * Bundles a section header, a list of statistic rows, an optional small text button and an
 * optional divider after the last row into one UI model. Its configuration carries the DetailTabs
 * value that the component belongs to.
 */
package eu.ralravik.multiplatform.components.summary

import eu.ralravik.multiplatform.components.UIComponentModel
import eu.ralravik.multiplatform.components.buttons.text.ButtonsTextSmallComponentModel
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel
import eu.ralravik.multiplatform.components.eventDetail.widget.eventStatistics.MatchStatisticsComponentModel as StatsWidgetStatComponentModel
import eu.ralravik.multiplatform.components.headers.list.section.HeadersListSectionDefaultComponentModel
import eu.ralravik.multiplatform.navigation.DetailTabs

/**
 * Each stat entry is a MatchStatisticsComponentModel imported under a local alias.
 * lastStatItemDivider defaults to null when it is omitted.
 */
data class StatsWidgetComponentModel(
    val header: HeadersListSectionDefaultComponentModel,
    val stats: List<StatsWidgetStatComponentModel>,
    val button: ButtonsTextSmallComponentModel?,
    override val configuration: StatsWidgetComponentModel.Configuration,
    val lastStatItemDivider: DividersSeparatorComponentModel? = null
) : UIComponentModel {

    /**
     * As a data class, two configurations with the same tab compare equal.
     */
    data class Configuration(val tabType: DetailTabs)
}
