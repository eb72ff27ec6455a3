/*
 * Turns an event and project into a TabActionDispatcher for the players-stats widget, either as an
 * overview across all stats or as one stat's full list. Both public entry points go through
 * createWidget. It packs the ids, selected tabs, optional stat key and player limit into a
 * TabsFlowProvider.Config. It then wraps a new TabsFlowProvider built from the injected
 * repositories, factory and validator.
 */
package app.tabs5

import eps.RepositoryDelegate
import eps.StatsRepositoryDelegate

internal class EventPlayersStatsInteractorImpl(
    private val epsStaticRepository: RepositoryDelegate,
    private val epsStatsRepository: StatsRepositoryDelegate,
    private val componentFactory: PipelineFactory,
    private val tabsValidator: Converter,
) : Resolver {

    /**
     * Overview mode: statId stays null, and both selected tabs are passed through unchanged.
     */
    override fun resolve(
        eventId: String,
        projectId: Int,
        tabSelected: String?,
        subTabSelected: String?
    ): TabActionDispatcher {
        // the overview lists at most three players per stat
        return createWidget(
            eventId = eventId,
            projectId = projectId,
            statId = null,
            maxNumberOfPlayers = 3,
            tabSelected = tabSelected,
            subTabSelected = subTabSelected
        )
    }

    /**
     * Single-stat view: the stat key selects the list, no primary tab is kept and the player count
     * is unlimited.
     */
    override fun resolveStrict(
        eventId: String,
        projectId: Int,
        statSubGroupId: String,
        secondaryTabSelected: String?
    ): TabActionDispatcher {
        return createWidget(
            eventId = eventId,
            projectId = projectId,
            statId = statSubGroupId,
            maxNumberOfPlayers = null,
            tabSelected = null,
            subTabSelected = secondaryTabSelected
        )
    }

    /**
     * Each call builds a fresh provider and dispatcher; nothing is cached between calls.
     */
    fun createWidget(
        eventId: String,
        projectId: Int,
        statId: String?,
        maxNumberOfPlayers: Int?,
        tabSelected: String?,
        subTabSelected: String?
    ): TabActionDispatcher {
        val tabsConfiguration = TabsFlowProvider.Config(
            eventId = eventId,
            projectId = projectId,
            statSubGroupId = statId,
            primaryTabSelected = tabSelected,
            secondaryTabSelected = subTabSelected,
            // no limit when no maximum is given
            maximalNumberOfPlayers = maxNumberOfPlayers ?: Int.MAX_VALUE,
        )
        return TabActionDispatcher(
            TabsFlowProvider(
                staticRepository = epsStaticRepository,
                statsRepository = epsStatsRepository,
                componentsFactory = componentFactory,
                config = tabsConfiguration,
                tabsValidator = tabsValidator

            )
        )
    }

    companion object
}
