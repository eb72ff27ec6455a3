package app.tabs2

import app.analytics2.AnalyticsEvent
import app.draw2.EventInfoModelUseCase
import app.model4.TabsComponentFactory
import config.SportConfig
import eu.ralravik.multiplatform.components.tabs.secondary.TabsSecondaryItemComponentModel

/**
 * Maps a list of standing tabs and an optional selected index into secondary tab items.
 */
internal class SecondaryTabsMapper(
    private val tabAnalyticsEventType: AnalyticsEvent.AnalyticsEventType,
    private val tabsComponentFactory: TabsComponentFactory,
    private val configForSport: SportConfig,
) : SecondaryTabsContract {

    override fun map(input: Any): Any {
        // The cast is unchecked; a pair of the wrong types fails later, when elements are read.
        return buildSecondaryTabs(input as Pair<List<EventInfoModelUseCase>, Int?>)
    }

    private fun buildSecondaryTabs(dataModel: Pair<List<EventInfoModelUseCase>, Int?>) = dataModel.first.map { it.toTabItem() }.run {
        tabsComponentFactory.createTabItems(
            tabs = this,
            selectedIndex = dataModel.second,
            tabType = TabsSecondaryItemComponentModel::class,
        )
    }

    private fun EventInfoModelUseCase.toTabItem(): TabsComponentFactory.TabItem =
        TabsComponentFactory.TabItem(
            tabAnalyticsEventType,
            name,
            getTabTitle(this),
        )

    /**
     * Every EventInfoModelUseCase value must be listed here, as the when is used as an expression.
     */
    private fun getTabTitle(tab: EventInfoModelUseCase) = when (tab) {
        EventInfoModelUseCase.DRAW -> configForSport.names.standingTabNames.draw
        EventInfoModelUseCase.TABLE_FORM -> configForSport.names.standingTabNames.form
        EventInfoModelUseCase.TABLE_HOME -> configForSport.names.standingTabNames.home
        EventInfoModelUseCase.TABLE_AWAY -> configForSport.names.standingTabNames.away
        EventInfoModelUseCase.TABLE -> configForSport.names.standingTabNames.overall
        EventInfoModelUseCase.LIVE_TABLE -> configForSport.names.standingTabNames.live
        EventInfoModelUseCase.TOP_SCORERS -> configForSport.names.standingTabNames.topScorers
    }
}
