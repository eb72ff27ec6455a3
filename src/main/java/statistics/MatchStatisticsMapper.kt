/*
 * Builds the statistics tab's component list from EventStatistics. It resolves the selected tab
 * from TabState and keeps only darts 180s and darts averages rows, in their received order. Each
 * kept row becomes a component through the injected IncidentStatisticsContract. The rows are
 * wrapped in a single StatsWidgetComponentModel with a translated title header and a gap divider.
 * Both dependencies come from Koin through lazy inject delegates.
 */
package statistics

import divider.DividerStyle
import duel.detail.EventStatistics
import domain.resolveTabIndex
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel
import eu.ralravik.multiplatform.components.eventDetail.widget.eventStatistics.MatchStatisticsComponentModel
import eu.ralravik.multiplatform.components.headers.list.section.HeadersListSectionDefaultComponentModel
import eu.ralravik.multiplatform.components.summary.StatsWidgetComponentModel
import eu.ralravik.multiplatform.navigation.DetailTabs
import app.incident.IncidentStatisticsContract
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import settings.Config
import statistics2.StatisticsDataType
import app.tab.TabContract
import components.ComponentList

class MatchStatisticsMapper: StatisticsViewStateFactory, KoinComponent {

    /**
     * Turns each statistics row into its component model.
     */
    private val statisticsRepository: IncidentStatisticsContract by inject()

    /**
     * Supplies the translation table and the string resource key for the header title.
     */
    private val statisticsSource: Config by inject()

    override fun data(
        model: EventStatistics,
        state: TabContract.TabState
    ): ComponentList {
        return mapComponents(model, state)
    }

    /*
 mapuje na MatchStatisticsComponentModel a rovnakom poradi v ktorom ich dostal z EventStatistics
  */
    private fun mapComponents(
        model: EventStatistics,
        state: TabContract.TabState
    ): ComponentList {
        // Converts the stored tab selection into an index into model.tabs.
        val tabIndex = model.tabs.resolveTabIndex(state.actualTab)

        // An empty tab list yields an empty ComponentList, with no header or widget.
        if (model.tabs.isEmpty()) return ComponentList(emptyList())

        val components = mutableListOf<MatchStatisticsComponentModel>()
        // Groups without rows are skipped, and groups whose rows are all non-darts contribute
        // nothing.
        model.tabs[tabIndex].children.forEach { child ->
            if (child.rows.isNotEmpty()) {
                child.rows.filter { isDartsStatistic(it) }
                    .forEach { row ->
                        components.add(createStatisticsModel(row))
                    }
            }
        }

        // The string resource key is looked up in the translation table to get the title.
        val widgetHeader = HeadersListSectionDefaultComponentModel(
            title = statisticsSource.translations[statisticsSource.stringResources.statisticsTitle]
        )

        val dividerModel = DividersSeparatorComponentModel(
            dividerStyle = DividerStyle.GAP_NO_PADDING_4_HEIGHT
        )

        // For any non-empty tab list, the result holds exactly one widget, even when no darts rows
        // matched and widgets is empty.
        return ComponentList(
            listOf(
                StatsWidgetComponentModel(
                    header = widgetHeader,
                    widgets = components,
                    dataScope = null,
                    config = StatsWidgetComponentModel.Configuration2(
                        tabs = DetailTabs.STATISTICS_NEW
                    ),
                    divider = dividerModel
                )
            )
        )
    }

    private fun createStatisticsModel(row: EventStatistics.StatisticsGroup.StatisticsRow): MatchStatisticsComponentModel {

        // create must return a MatchStatisticsComponentModel, or the cast throws
        // ClassCastException.
        return statisticsRepository
            .create(
                IncidentStatisticsContract.StatisticsModel(
                    incidentName = row.incidentName,
                    valueHome = row.valueHome,
                    valueAway = row.valueAway,
                    valueRawHome = row.valueRawHome,
                    valueRawAway = row.valueRawAway
                )
            ) as MatchStatisticsComponentModel
    }

    private fun isDartsStatistic(row: EventStatistics.StatisticsGroup.StatisticsRow): Boolean {
        // Only these two data types pass, so all other statistics rows are dropped.
        return (row.dataType == StatisticsDataType.DARTS_180S) || (row.dataType == StatisticsDataType.DARTS_AVERAGES)
    }
}
