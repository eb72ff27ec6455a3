package app.eventlist4

import app.config.ListConfiguration
import app.config.SportConfigurationBuilder
import app.participant.ParticipantRef
import app.repository.OddsListRepository
import app.selection.LeagueSelection
import app.state3.RepositoryCollector
import app.time.TimeSource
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
        // A Single configuration shows the active events of its id; a Named configuration filters
        // by its query under the same id.
        return when (configuration) {
            is ListConfiguration.Single -> {
                createWidget(
                    selection = LeagueSelection.Active(configuration.id),
                    configuration = configuration
                )
            }

            is ListConfiguration.Named -> {
                createWidget(
                    selection = LeagueSelection.LeagueQuery(
                        configuration.query,
                        configuration.id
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
        return WidgetFlowWrapper(
            widget =
                RepositoryCollector(
                    selection = selection,
                    repositoryProvider = EventListSource(
                        isSelectedVisibleFlow = MutableStateFlow(true),
                        topLeagues = topLeagues,
                        eventListRepository = eventListRepository,
                        oddsListRepository = oddsListRepository,
                        timeSource = timeSource,
                    ),
                    mapper = factoryBuilder.create(
                        configuration = configuration,
                        sportDataSource = sportConfigurationBuilder.build(configuration.id)
                    )

                )
        )
    }
}
