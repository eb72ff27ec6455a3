package statistics

import app.incident.IncidentStatisticsContract
import app.tab.TabContract
import components.ComponentList
import duel.detail.EventStatistics
import duel.detail.resolveTabIndex
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The statistics block of the summary tab: the rows of the selected statistics tab, group after
 * group, without the tab strip, group headers or banners of the statistics tab.
 */
internal class SummaryStatisticsModelMapper : StatisticsViewStateFactory, KoinComponent {

    private val matchStatisticsFactory: IncidentStatisticsContract by inject()

    override fun data(
        model: EventStatistics,
        state: TabContract.TabState
    ): ComponentList {
        if (model.tabs.isEmpty()) {
            return ComponentList(emptyList())
        }
        val tab = model.tabs[model.tabs.resolveTabIndex(state.actualTab)]
        return ComponentList(
            tab.children.filterIsInstance<EventStatistics.Group>().flatMap { group ->
                group.rows.map { row ->
                    matchStatisticsFactory.map(
                        IncidentStatisticsContract.Model(
                            name = row.incidentName,
                            labelHome = row.valueHome,
                            labelAway = row.valueAway,
                            valueRawHome = row.valueRawHome,
                            valueRawAway = row.valueRawAway
                        )
                    )
                }
            }
        )
    }
}
