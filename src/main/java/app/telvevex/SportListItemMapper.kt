package app.telvevex

import app.participant.AppSingleton
import app.search.item.SearchItem
import searchmodel.Team

class SportListItemMapper(
    private val sportListEntity: AppSingleton,
) {
    /**
     * Returns null when the sport id is unknown to sportListEntity, so callers must drop such
     * teams.
     */
    fun toUiModel(model: Team): SearchItem.ParticipantItem.Player? {
        val sportEntity = sportListEntity.getSport(model.sportId) ?: return null
        val sport = sportEntity.name.toString()
        val countryName = model.countryName
        return SearchItem.ParticipantItem.Player(
            title = model.title,
            description = if (countryName != null) "$sport, $countryName" else sport,
            image = model.image,
            sportId = model.sportId,
            countryId = model.countryId,
            modelId = model.participantId,
            participantType = model.participantType,
        )
    }
}
