/*
 * Maps a Tournament to a SearchItem.Competition, taking participantTeam from the sport found by
 * sportId; it returns null when no sport is found for that id.
 */
package app.adlist

import app.participant.AppSingleton
import app.search.item.SearchItem
import model.Tournament

internal class SportAdMapper(
    private val sportList: AppSingleton
) {
    /**
     * toList() gives the item its own copy of the stage ids.
     */
    fun map(model: Tournament): SearchItem.Competition? = sportList.getEntity(model.sportId)?.let { sport ->
        SearchItem.Competition(
            title = model.title,
            participantTeam = sport.title,
            image = model.image,
            sportId = model.sportId,
            countryId = model.countryId,
            topLeagueKey = model.topLeagueKey,
            templateId = model.templateId,
            tournamentId = model.tournamentId,
            tournamentStageIds = model.tournamentStageIds.toList(),
        )
    }
}
