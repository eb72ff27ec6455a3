/*
 * Builds secondary tab items for a list of standing table types, with the given index selected.
 * Each type becomes a tab item carrying the analytics event type, the enum constant's name and the
 * title configured for the current sport.
 */
package app.tabs2

import app.analytics2.AnalyticsEvent
import app.draw2.TableType
import app.model4.TabsComponentFactory
import config.SportConfig
import eu.ralravik.multiplatform.components.tabs.secondary.TabsSecondaryItemComponentModel

internal class SecondaryTabsMapper(
    private val tabAnalyticsEventType: AnalyticsEvent.AnalyticsEventType,
    private val tabsComponentFactory: TabsComponentFactory,
    private val configForSport: SportConfig,
) : SecondaryTabsContract {

    override fun map(input: Any): Any {
        // Unchecked cast: the input must be a Pair, and the cast does not check the types of its
        // elements. The second element is the selected index, which may be null.
        return buildSecondaryTabs(input as Pair<List<TableType>, Int?>)
    }

    /**
     * Tabs keep the list's order, so the selected index refers to a position in that list.
     */
    private fun buildSecondaryTabs(dataModel: Pair<List<TableType>, Int?>) = dataModel.first.map { it.toTabItem() }.run {
        tabsComponentFactory.createTabItems(
            tabs = this,
            selectedIndex = dataModel.second,
            tabsItem = TabsSecondaryItemComponentModel::class,
        )
    }

    /**
     * The enum constant's name fills the second argument and the configured title the third. The
     * draw mapper, by contrast, passes the round title in both.
     */
    private fun TableType.toTabItem(): TabsComponentFactory.TabItem =
        TabsComponentFactory.TabItem(
            tabAnalyticsEventType,
            name,
            getTabTitle(this),
        )

    /**
     * Every TableType value must be listed here, as the when is used as an expression.
     */
    private fun getTabTitle(tab: TableType) = when (tab) {
        TableType.DRAW -> configForSport.names.standingTabNames.draw
        TableType.TABLE_FORM -> configForSport.names.standingTabNames.form
        TableType.TABLE_HOME -> configForSport.names.standingTabNames.home
        TableType.TABLE_AWAY -> configForSport.names.standingTabNames.away
        TableType.TABLE -> configForSport.names.standingTabNames.overall
        TableType.LIVE_TABLE -> configForSport.names.standingTabNames.live
        TableType.TOP_SCORERS -> configForSport.names.standingTabNames.topScorers
    }
}
