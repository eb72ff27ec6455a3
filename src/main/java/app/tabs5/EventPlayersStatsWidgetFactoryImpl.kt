/*
 * Builds the widget's display state from tab metadata and fetched stats in one of three shapes: an
 * empty placeholder, an overview of every stat in the selected primary tab, or one stat's full
 * ranking. createWith is the entry point; it checks for data, then picks buildOverall or
 * buildForStat by whether a stat key is given. Both paths gather participants through
 * epsDataHandler and build secondary tabs through epsComponentFactory. Both then hand list
 * assembly to EventPlayersStatsWidgetHelper, with the team id "overall".
 */
package app.tabs5

import app.standings3.EpsComponentFactory
import app.standings3.EpsDataHandler
import valvano.components.emptyState.EmptyStateDataPlaceholderComponentModel
import stats.BaseTabData
import stats.StatsData
import theme.ColorScheme
import app.typography.EventPlayersStatsTextStyle

class EventPlayersStatsWidgetFactoryImpl(
    private val configuration: EventPlayersStatsWidgetComponentConfiguration,
    private val colors: ColorScheme,
    private val textStyle: EventPlayersStatsTextStyle,
    private val epsComponentFactory: EpsComponentFactory,
    private val epsDataHandler: EpsDataHandler

) : PipelineFactory, org.koin.core.component.KoinComponent {

    /**
     * Also serves as the fallback whenever a path finds nothing to show.
     */
    override fun create(): EventPlayersStatsState =
        EventPlayersStatsState.EmptyState(
            emptyComponent = EmptyStateDataPlaceholderComponentModel(
                typeName = configuration.emptyStateTrans,
                icon = configuration.emptyStateIcon
            )
        )

    override fun createWith(
        baseData: BaseTabData,
        statsData: StatsData,
        state: TabActionDispatcher.TabState,
        statSubGroupId: String?,
        maximalNumberOfPlayers: Int
    ): EventPlayersStatsState {
        // The state is empty only when both stat filters and rating stats are empty; either one
        // alone is enough to continue.
        if (statsData.statFilterItems.isEmpty() && statsData.ratingStats.isEmpty()) return create()

        return if (statSubGroupId == null) {
            buildOverall(baseData, statsData, state, maximalNumberOfPlayers)
        } else {
            buildForStat(baseData, statsData, state, statSubGroupId, maximalNumberOfPlayers)
        }
    }

    fun buildOverall(
        baseData: BaseTabData,
        data: StatsData,
        tabState: TabActionDispatcher.TabState,
        maximalNumberOfPlayers: Int
    ): EventPlayersStatsState {
        // If no primary tab is selected or its id is unknown, selected is null, so the goalkeeper
        // flag is false and the participant list is empty.
        val selected = baseData.subGroups.find { it.id == tabState.primaryTabSelected }
        val isSelectedGoalKeeper = selected?.filterGoalkeepers ?: false

        val savedTabData = selected?.secondaryTabs?.flatMap { subTab ->
            epsDataHandler.buildParticipants(baseData, data, subTab)
        } ?: emptyList()

        val topBarModel =
            EventPlayersStatsWidgetHelper.createTabModel(baseData, data, tabState.primaryTabSelected, epsDataHandler)

        // Goalkeeper groups keep only goalkeepers for the secondary tabs, while other groups keep
        // everyone. For example, with the flag false all ten participants stay, and with it true
        // only the two marked isGoalkeeper stay.
        val filtered =
            savedTabData.filter { isSelectedGoalKeeper.not() || it.isGoalkeeper }

        val secondaryModel = epsComponentFactory.buildTabs(
            baseData = baseData,
            mappedParticipants = filtered,
            selectedTab = tabState.secondaryTabSelected,
            overallTrans = configuration.overallTrans,
            baseTabId = "overall"
        )

        // Gets the unfiltered participants; the helper looks up the goalkeeper flag from the
        // selected group itself and passes it on to filterAndSort.
        val result = EventPlayersStatsWidgetHelper.createComponentList(
            baseData = baseData,
            tabData = savedTabData,
            arrowRightIcon = configuration.arrowRightIcon,
            colors = colors,
            primaryTabSelected = tabState.primaryTabSelected,
            secondaryTabSelected = tabState.secondaryTabSelected,
            epsDataHandler = epsDataHandler,
            epsComponentFactory = epsComponentFactory,
            maximalNumberOfPlayers = maximalNumberOfPlayers,
            shouldTeamSectionHeaderItemAppear = data.isThirdStage
        )

        // The overview state carries the primary tab bar but no title or description footer.
        return EventPlayersStatsState.Loaded(
            categoryTitle = null,
            primaryTabs = topBarModel,
            secondaryTabs = secondaryModel,
            components = result,
            descriptionFooter = null
        )
    }

    fun buildForStat(
        baseData: BaseTabData,
        data: StatsData,
        tabState: TabActionDispatcher.TabState,
        statSubGroupId: String,
        maximalNumberOfPlayers: Int
    ): EventPlayersStatsState {
        //finding the actual subTab which is stored in StatSubGroupId
        val subGroup = baseData.subGroups
            .flatMap { it.secondaryTabs }
            .find { it.key == statSubGroupId }
            ?: return create()

        // Takes the first group holding the key, which is the group the lookup above matched
        // first, so the goalkeeper flag belongs to that same stat.
        val parent = baseData.subGroups.find { tab ->
            tab.secondaryTabs.any { it.key == statSubGroupId }
        }
        val isGk = parent?.filterGoalkeepers ?: false

        val list = epsDataHandler.buildParticipants(baseData, data, subGroup)
        // A stat with no participants falls back to the empty placeholder.
        if (list.isEmpty()) return create()

        val filter2 = list.filter { isGk.not() || it.isGoalkeeper }

        val secondaryTabs = epsComponentFactory.buildTabs(
            baseData = baseData,
            mappedParticipants = filter2,
            selectedTab = tabState.secondaryTabSelected,
            overallTrans = configuration.overallTrans,
            baseTabId = "overall"
        )

         // Gets the full list, with the goalkeeper flag passed as isPlayerSelectionEnabled and no
         // section header; the stat label is shown as categoryTitle instead.
         val result= EventPlayersStatsWidgetHelper.buildStatList(
            list = list,
            subTab = subGroup,
            epsDataHandler = epsDataHandler,
            epsComponentFactory = epsComponentFactory,
            secondaryTabSelectedForAllSubTabs = tabState.secondaryTabSelected,
            maximalNumberOfPlayers = maximalNumberOfPlayers,
            currentTeamId = "overall",
            isPlayerSelectionEnabled = isGk,
            isSectionHeaderNeeded = false,
            shouldTeamSectionHeaderItemAppear = data.isThirdStage,
        )

        val componentTitle = subGroup.label
        val desc = subGroup.description
        // A footer is built only when the description is present and not blank; otherwise it stays
        // null.
        val footer = desc
            ?.takeIf { it.isNotBlank() }
            ?.let { epsComponentFactory.buildSubStat(it, subGroup.label, colors, textStyle) }

        // The single-stat state has no primary tab bar.
        return EventPlayersStatsState.Loaded(
            categoryTitle = componentTitle,
            primaryTabs = null,
            secondaryTabs = secondaryTabs,
            components = result,
            descriptionFooter = footer
        )
    }


    companion object
}
