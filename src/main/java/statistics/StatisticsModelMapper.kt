/*
 * Turns an EventStatistics model and the current tab state into the statistics screen's component
 * list. data emits the secondary tab strip, then walks the selected tab's groups, adding a header
 * for each labelled group and one statistics row per data row via the injected incident mapper.
 * When the large detail banner is enabled, at most one banner ad is placed, at a spot chosen by
 * the child and row counts.
 */
package statistics

import components.ComponentList
import app.ads.analytics.AdsAnalyticsValues
import app.ads2.AdZoneType
import app.model4.TabsComponentFactory
import app.model4.TabsComponentFactoryImpl
import app.scoring.AdsNoticeFactory
import app.tab.TabContract
import duel.detail.EventStatistics
import duel.detail.resolveTabIndex
import eu.ralravik.multiplatform.components.UIComponentModel
import eu.ralravik.multiplatform.components.ads.AdsEmbeddedComponentModel
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel
import eu.ralravik.multiplatform.components.eventDetail.widget.eventStatistics.MatchStatisticsComponentModel
import eu.ralravik.multiplatform.components.headers.list.main.HeadersListMainComponentModel
import eu.ralravik.multiplatform.components.tabs.secondary.TabsSecondaryComponentModel
import eu.ralravik.multiplatform.components.tabs.secondary.TabsSecondaryItemComponentModel
import divider.DividerStyle
import app.incident.IncidentStatisticsContract
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class StatisticsModelMapper(
    private val configuration: StatisticsViewModel.Configuration,
    private val tabsComponentFactory: TabsComponentFactory = TabsComponentFactoryImpl(),
    private val adsAnalyticsValues: AdsAnalyticsValues
) : StatisticsViewStateFactory, KoinComponent {

    /**
     * Koin's inject is lazy, so both dependencies are resolved on first access rather than at
     * construction.
     */
    val matchStatisticsFactory: IncidentStatisticsContract by inject()
    private val adsSlotProvider: AdsNoticeFactory by inject()

    companion object {
        // Row index at which a banner is placed inside a single statistics group
        private const val STATISTICS_BANNER_THRESHOLD = 8
    }

    /**
     * The notice provider gets the negation of noticeEnabled, so the default call passes true and
     * the end-of-group banner passes false.
     */
    fun createBannerAd(noticeEnabled: Boolean = false): AdsEmbeddedComponentModel {
        return AdsEmbeddedComponentModel(
            zoneType = AdZoneType.ZoneDetailStatsLargeBanner,
            adsNotice = adsSlotProvider.noticeText(!noticeEnabled),
            configuration = AdsEmbeddedComponentModel.Configuration(
                adsAnalytics = AdsEmbeddedComponentModel.AdsAnalytics.MatchDetailAnalytics(
                    eventId = adsAnalyticsValues.eventId,
                    sportId = adsAnalyticsValues.sportId
                )
            )
        )
    }

    fun createMatchStatistics(
        statisticsRow: EventStatistics.Group.Row
    ): MatchStatisticsComponentModel {
        // The mapper's result is cast, so any other component type throws ClassCastException here.
        return matchStatisticsFactory.map(
            IncidentStatisticsContract.Model(
                name = statisticsRow.incidentName,
                labelHome = statisticsRow.valueHome,
                labelAway = statisticsRow.valueAway,
                valueRawHome = statisticsRow.valueRawHome,
                valueRawAway = statisticsRow.valueRawAway
            )
        ) as MatchStatisticsComponentModel
    }

    override fun data(
        model: EventStatistics,
        state: TabContract.TabState
    ): ComponentList {
        val selectedTabIndex = model.tabs.resolveTabIndex(state.actualTab)
        // An empty tab list yields an empty component list before the resolved index is used for
        // any lookup.
        if (model.tabs.isEmpty()) {
            return ComponentList(emptyList())
        }
        val components = mutableListOf<UIComponentModel>()
        val tabItems = tabsComponentFactory.createTabItemsFromTitles(
            tabs = model.tabs.map { it.title },
            selectedIndex = selectedTabIndex,
            tabsItem = TabsSecondaryItemComponentModel::class
        )
        if (tabItems.isNotEmpty()) {
            components.add(
                TabsSecondaryComponentModel(items = tabItems.filterIsInstance<TabsSecondaryItemComponentModel>())
            )
            components.add(DividersSeparatorComponentModel(style = DividerStyle.PRIMARY_NO_PADDING))
        }

        // Only Group children are rendered and index counts groups only, but the banner rules
        // below test children.size, which counts every child of the selected tab.
        model
            .tabs[selectedTabIndex]
            .children.filterIsInstance<EventStatistics.Group>().forEachIndexed { index, tab ->
                if (tab.label != null) {
                    components.add(
                        HeadersListMainComponentModel(
                            title = tab.label
                        )
                    )
                    components.add(DividersSeparatorComponentModel(style = DividerStyle.PRIMARY_NO_PADDING))
                }
                val tabRows = tab.rows
                if (tabRows.isNotEmpty()) {
                    // A single long group gets its banner inline: with 12 rows and one child, the
                    // banner goes in before the row at index 8, the ninth row, and the end banner
                    // below is skipped because 12 exceeds the threshold.
                    tabRows.forEachIndexed { rowIndex, row ->
                        if (rowIndex == STATISTICS_BANNER_THRESHOLD && model.tabs[selectedTabIndex].children.size == 1 && configuration.detailLargeBannerEnabled) {
                            components.add(createBannerAd())
                        }
                        components.add(createMatchStatistics(row))
                    }
                }

                // Several groups: banner after the first one; a single short group: banner at the end
                if (configuration.detailLargeBannerEnabled) {
                    // With several children the banner follows the first group's rows. With one
                    // child and exactly 8 rows, rowIndex never reaches 8, so this branch puts the
                    // banner after the last row instead; the two single-child branches never both
                    // fire.
                    if (model.tabs[selectedTabIndex].children.size > 1) {
                        if (index == 0) components.add(createBannerAd())
                    } else if (tabRows.size <= STATISTICS_BANNER_THRESHOLD && model.tabs[selectedTabIndex].children.size == 1) {
                        components.add(createBannerAd(noticeEnabled = true))
                    }
                }
            }

        return ComponentList(components)
    }

}
