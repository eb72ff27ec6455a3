/*
 * Parses a search response into a list of search items. The response body is fed as one string to
 * an importer whose three callbacks map each Team or Tournament they receive onto a Competition,
 * Team or Player item, appended in the order the callbacks run.
 */
package app.config2

import app.search.item.SearchItem
import feed.signed.ResponseParser
import model.Team
import model.Tournament
import okhttp3.Response

class SearchResponseParser(private val javaSearchParserFactory: SearchParserFactory) :
    ResponseParser<List<SearchItem>> {
    override fun parse(response: Response): List<SearchItem> {
        // Shared by the local adders below; despite its name it collects teams and players too.
        val competitions = ArrayList<SearchItem>()

        fun addTournament(tournament: Tournament) {
            competitions.add(
                SearchItem.Competition(
                    tournament.title,
                    tournament.countryName,
                    tournament.image,
                    tournament.sportId,
                    tournament.countryId,
                    tournament.topLeagueKey,
                    tournament.templateId,
                    tournament.tournamentId,
                    tournament.tournamentStageIds.toList()
                )
            )
        }

        fun addParticipant(team: Team) {
            competitions.add(
                SearchItem.ParticipantItem.Team(
                    team.title,
                    team.countryName,
                    team.image,
                    team.sportId,
                    team.countryId,
                    team.participantId,
                    team.participantTypeId
                )
            )
        }

        fun addPlayer(team: Team) {
            competitions.add(
                SearchItem.ParticipantItem.Player(
                    team.title,
                    team.countryName,
                    team.image,
                    team.sportId,
                    team.countryId,
                    team.participantId,
                    team.participantTypeId
                )
            )
        }

        // Callbacks are positional (participant, player, tournament) and must match createParser's
        // order; the casts throw if a callback receives another type.
        val importer = javaSearchParserFactory.createParser(
            { addParticipant(it as Team) },
            { addPlayer(it as Team) },
            { addTournament(it as Tournament) }
        )

        // A missing body skips the import, so an empty list is returned; string() reads the whole
        // body into memory at once.
        response.body?.string()?.also(importer::importSection)

        return competitions
    }

}
