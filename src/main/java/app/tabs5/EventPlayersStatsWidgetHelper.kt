/*
 * Turns mapped participants into tab models and ordered list items for the players-stats widget.
 * The create functions only forward to buildTabModel and buildComponentList. buildComponentList
 * walks every stat of the selected primary tab and emits a header plus the top players for each,
 * while buildStatList does the same for one stat with an optional header. Every list goes through
 * epsDataHandler.filterAndSort, is cut to maximalNumberOfPlayers, then mapped to player
 * components.
 */
package app.tabs5

import app.standings3.EpsComponentFactory
import app.standings3.EpsDataHandler
import app.standings3.MappedParticipantInfo
import Rz.TablePlayerStatisticsRankedComponentModel
import resources.Icon2
import stats.BaseTabData
import stats.StatsData
import tabs.TabItemModel
import components.tabs.secondary.TabsSecondaryComponentModel
import theme.ColorScheme

object EventPlayersStatsWidgetHelper {

    fun createTabModel(
        baseData: BaseTabData,
        data: StatsData,
        primaryTabSelected: String?,
        epsDataHandler: EpsDataHandler
    ): TabsSecondaryComponentModel? = buildTabModel(
        baseData,
        data,
        primaryTabSelected,
        epsDataHandler
    )

    /**
     * Forwards unchanged, except that tabData becomes subTabData and arrowRightIcon becomes the
     * header icon.
     */
    fun createComponentList(
        baseData: BaseTabData,
        tabData: List<MappedParticipantInfo>,
        arrowRightIcon: Icon2,
        colors: ColorScheme,
        primaryTabSelected: String?,
        secondaryTabSelected: String?,
        epsDataHandler: EpsDataHandler,
        epsComponentFactory: EpsComponentFactory,
        maximalNumberOfPlayers: Int,
        shouldTeamSectionHeaderItemAppear: Boolean
    ): List<EventPlayersStatsState.Loaded.ListItem> = buildComponentList(
        baseData = baseData,
        subTabData = tabData,
        iconWhenSectionHeaderIsNeeded = arrowRightIcon,
        colors = colors,
        primaryTabSelected = primaryTabSelected,
        secondaryTabSelected = secondaryTabSelected,
        epsDataHandler = epsDataHandler,
        epsComponentFactory = epsComponentFactory,
        maximalNumberOfPlayers = maximalNumberOfPlayers,
        shouldTeamSectionHeaderItemAppear = shouldTeamSectionHeaderItemAppear
    )

    fun buildTabModel(
        baseData: BaseTabData,
        data: StatsData,
        primaryTabSelected: String?,
        epsDataHandler: EpsDataHandler
    ): TabsSecondaryComponentModel? {
        // A primary tab is kept only if at least one participant across its stats passes its
        // goalkeeper rule; participants are rebuilt for every group on each call.
        val tabs = baseData.subGroups
            .filter { tabData ->
                tabData.secondaryTabs
                    .map { subTab -> epsDataHandler.buildParticipants(baseData, data, subTab) }
                    .flatten()
                    .any { !tabData.filterGoalkeepers || it.isGoalkeeper }
            }
            .map {
                // Labels are upper-cased, and a tab is marked selected when its id equals
                // primaryTabSelected.
                TabItemModel(
                    it.label.uppercase(),
                    it.id,
                    primaryTabSelected == it.id
                )
            }
        // Returns null rather than an empty bar when no primary tab qualifies.
        return if (tabs.isEmpty()) null else TabsSecondaryComponentModel(tabs, false)
    }

    fun buildComponentList(
        baseData: BaseTabData,
        subTabData: List<MappedParticipantInfo>,
        iconWhenSectionHeaderIsNeeded: Icon2,
        colors: ColorScheme,
        primaryTabSelected: String?,
        secondaryTabSelected: String?,
        epsDataHandler: EpsDataHandler,
        epsComponentFactory: EpsComponentFactory,
        maximalNumberOfPlayers: Int,
        shouldTeamSectionHeaderItemAppear: Boolean
    ): List<EventPlayersStatsState.Loaded.ListItem> {
        val result = mutableListOf<EventPlayersStatsState.Loaded.ListItem>()
        // An unknown or null primary tab leaves parent null, so the result is an empty list.
        val parent = baseData.subGroups.find { it.id == primaryTabSelected }
        val isSelGk = parent?.filterGoalkeepers ?: false

        // Sections follow the order of the group's secondary tabs. A stat with no participants, or
        // none left after filterAndSort, adds nothing, not even a header.
        parent?.secondaryTabs?.forEach { subTab ->
            val filteredSubTabs = subTabData.filter { it.subStatId == subTab.key }
            if (filteredSubTabs.isEmpty()) return@forEach

            // A null secondary tab is passed as an empty string. take caps each stat separately:
            // with a limit of 3 and 8 sorted players, 3 remain, while Int.MAX_VALUE keeps all of
            // them.
            val finalList = epsDataHandler.filterAndSort(
                filteredSubTabs,
                secondaryTabSelected.orEmpty(),
                subTab.isDescending,
                isSelGk,
                "overall",
                subTab.sorts
            ).take(maximalNumberOfPlayers)

            if (finalList.isEmpty()) return@forEach

            result.add(
                EventPlayersStatsState.Loaded.ListItem.SectionHeaderItem(
                    model = epsComponentFactory.buildHeader(
                        arrowImage = iconWhenSectionHeaderIsNeeded,
                        subStatTitle = subTab.label,
                        subStatId = subTab.key,
                        colors = colors
                    )
                )
            )

            // Each model from mapToComponents must be a TablePlayerStatisticsRankedComponentModel,
            // or the cast throws ClassCastException.
            result.addAll(
                epsDataHandler.mapToComponents(finalList, shouldTeamSectionHeaderItemAppear)
                    .map { EventPlayersStatsState.Loaded.ListItem.PlayerItem(it as TablePlayerStatisticsRankedComponentModel) }
            )
        }
        return result
    }

    @Suppress("LongParameterList")
    fun buildStatList(
        list: List<MappedParticipantInfo>,
        subTab: BaseTabData.BaseSubGroup.SecondaryTab,
        epsDataHandler: EpsDataHandler,
        epsComponentFactory: EpsComponentFactory,
        secondaryTabSelectedForAllSubTabs: String?,
        maximalNumberOfPlayers: Int,
        iconWhenSectionHeaderIsNeeded: Icon2? = null,
        colors: ColorScheme? = null,
        currentTeamId: String,
        isPlayerSelectionEnabled: Boolean,
        isSectionHeaderNeeded: Boolean = true,
        shouldTeamSectionHeaderItemAppear: Boolean = false
    ): List<EventPlayersStatsState.Loaded.ListItem> {
        // Returns early, so filterAndSort is never called with an empty list.
        if (list.isEmpty()) return emptyList()

        val finalList = epsDataHandler.filterAndSort(
            list,
            secondaryTabSelectedForAllSubTabs.orEmpty(),
            subTab.isDescending,
            isPlayerSelectionEnabled,
            currentTeamId,
            subTab.sorts
        ).take(maximalNumberOfPlayers)

        if (finalList.isEmpty()) return emptyList()

        val items = mutableListOf<EventPlayersStatsState.Loaded.ListItem>()
        // A header needs all three: the flag, an icon and colors. With the defaults only the flag
        // is true, so callers must pass an icon and colors to get one.
        if (isSectionHeaderNeeded && iconWhenSectionHeaderIsNeeded != null && colors != null) {
            items.add(
                EventPlayersStatsState.Loaded.ListItem.SectionHeaderItem(
                    model = epsComponentFactory.buildHeader(
                        arrowImage = iconWhenSectionHeaderIsNeeded,
                        subStatTitle = subTab.label,
                        subStatId = subTab.key,
                        colors = colors
                    )
                )
            )
        }
        // The same cast rule as in buildComponentList applies here.
        items.addAll(
            epsDataHandler.mapToComponents(finalList, shouldTeamSectionHeaderItemAppear)
                .map { EventPlayersStatsState.Loaded.ListItem.PlayerItem(it as TablePlayerStatisticsRankedComponentModel) }
        )
        return items
    }
}
