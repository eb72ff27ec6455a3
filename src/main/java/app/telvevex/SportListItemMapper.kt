/*
 * Maps a Team into a search player item whose subtitle joins the sport title with the country.
 */
package app.telvevex

import app.participant.AppSingleton
import app.search.item.SearchItem
import model.Team

class SportListItemMapper(
    private val sportListEntity: AppSingleton,
) {
    fun toUiModel(model: Team): SearchItem.ParticipantItem.Player? {
        // A team whose sport id has no matching entity yields null rather than an item.
        val sportEntity = sportListEntity.getEntity(model.sportId) ?: return null
        val sport = sportEntity.title.toString()
        val countryName = model.countryName
        // For example, sport title Tennis and country Spain give "Tennis, Spain"; with a null
        // country the subtitle is just "Tennis".
        return SearchItem.ParticipantItem.Player(
            title = model.title,
            participantTeam = if (countryName != null) "$sport, $countryName" else sport,
            image = model.image,
            sportId = model.sportId,
            countryId = model.countryId,
            participantId = model.participantId,
            participantTypeId = model.participantTypeId,
        )
    }
}
