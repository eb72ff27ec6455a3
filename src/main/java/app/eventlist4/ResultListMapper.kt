/*
 * Turns a league's event list into sections of match rows, one section per consecutive run of
 * events sharing a league, plus an optional top header or an empty-state placeholder. map walks
 * the events once in order, opening a new section whenever the league changes and appending each
 * row to the list that section holds. createParticipants and the injected right-stack factory fill
 * each row, and createHeader picks the top header from the list configuration. Favorite templates
 * only decide which league headers are marked as headlines.
 */
package app.eventlist4

import app.sport.model.LeagueModel
import app.sport.model.EventListModel as LeagueResults
import app.sport.model.EventModel as MatchResult
import app.sport.model.MatchResult2 as ParticipantResult
import app.sport.model.findLeague
import app.sport.model.templateIdOf
import app.state3.DataMapper
import eventlist2.EventListWidgetComponentConfiguration as AppSettings
import eventlist2.ListConfiguration
import eventlist2.EventListWidgetSportConfiguration as SportConfiguration
import datetime.LocalDateFormatter
import league.MyLeagueEntity as FavoriteTemplate
import app.odds6.OddsList as EventResponse
import headers.competition.HeadersListCompetitionComponentModel
import eu.ralravik.multiplatform.components.headers.list.main.HeadersListMainComponentModel
import match.FlexibleType
import match.MatchLeftContentModel
import match.MatchRowEventListComponentModel2 as MatchRowEventListComponentModel
import match.TransferParticipant
import valvano.components.emptyState.EmptyStateDataPlaceholderComponentModel

class ResultListMapper(
    private val configuration: ListConfiguration,
    private val sportConfiguration: SportConfiguration,
    private val componentConfiguration: AppSettings,
    private val participantsComponentFactory: DataMapper<ParticipantResult, TransferParticipant>,
    private val matchResultEventListRightStackComponentFactory: ComponentFactory,
    private val localDateFormatter: LocalDateFormatter,
) : DataMapper<Triple<LeagueResults, EventResponse?, List<FavoriteTemplate>>, EventListModel> {

    /**
     * This is a getter, not a stored value, so each row gets its own freshly built non-favorite
     * left content.
     */
    private val defaultOptions: MatchLeftContentModel
        get() = MatchLeftContentModel.Favorite(false)

    override fun map(data: Triple<LeagueResults, EventResponse?, List<FavoriteTemplate>>): EventListModel {
        val sections = mutableListOf<EventListModel.Data.Section>()
        var previousLeague: LeagueModel? = null
        var matches = mutableListOf<MatchRowEventListComponentModel>()

        // This set of favorite template ids is checked once per section to decide isHeadline.
        val favoriteIds = data.third.map { it.id }.toSet()

        // Events are grouped only by adjacency, so leagues in the order A, B, A produce three
        // sections, with A appearing twice.
        data.first.events.forEach { (id, result) ->
            val league = data.first.findLeague(result.leagueId)
            if (previousLeague != league) {
                // Section ids are suffixed with a hash of the event ids collected for the preceding section
                val hashCode = matches.joinToString("") {
                    participantName(it)
                }.hashCode()
                // The reset happens after hashing because the hash must read the finished rows.
                // The section built below must also get this fresh list, which the following
                // events of its league then fill in place.
                matches = mutableListOf<MatchRowEventListComponentModel>()
                val header = HeadersListCompetitionComponentModel(
                    visualId = league.id + hashCode,
                    title = league.fullName,
                    subtitle = league.countryName,
                    image = league.image,
                    isHeadline = favoriteIds.contains(league.templateIdOf())
                )
                sections.add(
                    EventListModel.Data.Section(
                        id = league.id + hashCode,
                        tournamentId = league.tournamentId,
                        tournamentStageId = league.tournamentStageId,
                        tournamentTemplateId = league.tournamentTemplateId,
                        header = header,
                        rows = matches
                    )
                )
                // Remembering the league lets the following events of the same league skip this
                // block and land in the current section.
                previousLeague = league
            }
            // visualId and eventId both take the event's key, and isWinner is always false for
            // these rows.
            val ev = MatchRowEventListComponentModel(
                visualId = id,
                eventId = id,
                leftContent = defaultOptions,
                participantStack = createParticipants(result),
                rightStack = matchResultEventListRightStackComponentFactory.create(result, sportConfiguration),
                isWinner = false,
            )
            matches.add(ev)
        }

        // Sections stay empty only when there are no events. For example, zero events with
        // matchListNotFound set gives Empty, while zero events with it null gives Data with an
        // empty section list.
        return if (sections.isEmpty() && componentConfiguration.matchListNotFound != null) {
            EventListModel.Empty(
                EmptyStateDataPlaceholderComponentModel(
                    componentConfiguration.emptyStateType,
                    subtitle = componentConfiguration.matchListNotFound,
                )
            )
        } else {
            EventListModel.Data(
                header = createHeader(),
                sections = sections,
            )
        }
    }

    /**
     * The left team becomes home and the right team becomes away, each converted by the
     * participant mapper.
     */
    private fun createParticipants(result: MatchResult): FlexibleType {
        return FlexibleType(
            home = participantsComponentFactory.map(result.leftTeam),
            away = participantsComponentFactory.map(result.rightTeam),
            type = FlexibleType.Kind.FLEXIBLE,
        )
    }

    /**
     * Live lists have no top header, while Day lists get one titled with the all-matches text.
     */
    private fun createHeader(): HeadersListMainComponentModel? {
        return when (configuration) {
            is ListConfiguration.Live -> null
            is ListConfiguration.Day -> HeadersListMainComponentModel(
                title = componentConfiguration.allMatches,
            )
        }
    }

    /**
     * Supplies the event id that the section hash in map joins together.
     */
    private fun participantName(
        it: MatchRowEventListComponentModel
    ) = it.eventId
}
