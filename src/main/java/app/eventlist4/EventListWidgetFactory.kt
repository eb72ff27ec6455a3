/*
 * Turns a list configuration into an event list widget. The configuration picks a league
 * selection, and that selection keys a RepositoryCollector. The collector reads events through a
 * new EventListSource and renders them with a component factory built for the configuration's
 * sport. The sorted event repository, top leagues, odds repository and time source are shared by
 * every widget this factory creates. Only the oddsEnabled flow and the component factory are
 * created anew on each call.
 */
package app.eventlist4

import eventlist2.ListConfiguration
import eventlist2.SportConfigurationBuilder
import league.MyLeagueEntity as ParticipantRef
import repository.OddsListRepository
import app.selection.LeagueSelection
import app.state3.RepositoryCollector
import clock.TimeSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Widget factory to create event list widget
 */
internal class EventListWidgetFactory(
    private val eventListRepository: SortedEventListRepository,
    private val topLeagues: Flow<List<ParticipantRef>>,
    private val factoryBuilder: ResultListFactory,
    private val sportConfigurationBuilder: SportConfigurationBuilder,
    private val oddsListRepository: OddsListRepository,
    private val timeSource: TimeSource
) :
    MatchesDependency {

    override fun create(
        configuration: ListConfiguration
    ): WidgetFlowWrapper {
        // The when has no else branch, so it must cover every ListConfiguration subtype, and a new
        // subtype will not compile until it gets a branch here.
        return when (configuration) {
            is ListConfiguration.Live -> {
                // Live lists select by sport only, through LeagueSelection.Active.
                createWidget(
                    selection = LeagueSelection.Active(configuration.sportId),
                    configuration = configuration
                )
            }

            is ListConfiguration.Day -> {
                // Day lists select by the configured date and sport together.
                createWidget(
                    selection = LeagueSelection.LeagueQuery(
                        configuration.date,
                        configuration.sportId
                    ),
                    configuration = configuration
                )
            }
        }
    }

    private fun createWidget(
        selection: LeagueSelection,
        configuration: ListConfiguration
    ): WidgetFlowWrapper {
        // oddsEnabled starts as true in a new MutableStateFlow for each widget, so two widgets
        // never share that flow.
        return WidgetFlowWrapper(
            widget =
                RepositoryCollector(
                    repositoryKey = selection,
                    repository = EventListSource(
                        oddsEnabled = MutableStateFlow(true),
                        topLeagues = topLeagues,
                        eventListRepository = eventListRepository,
                        oddsListRepository = oddsListRepository,
                        timeSource = timeSource,
                    ),
                    componentFactory = factoryBuilder.create(
                        configuration = configuration,
                        sportDataSource = sportConfigurationBuilder.build(configuration.sportId)
                    )

                )
        )
    }
}
