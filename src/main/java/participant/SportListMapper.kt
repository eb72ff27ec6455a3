package participant

import model.Team
import app.search.item.SearchItem
import app.participant.AppSingleton

class SportListMapper(
    private val sportList: AppSingleton
) {

	/**
	 * Converting participant item to search item
	 * Is nullable because the mapping can return null in worst case.
	 * The sport row for the model's sport id must exist, otherwise null is returned.
	 */
	fun toSportItem(model: Team): SearchItem.ParticipantItem.Team? {
		// Without a sport row there is nothing to feed participantTeam(), so the team is skipped
		// rather than mapped partially.
		val sportRow = sportList.getEntity(model.sportId)
		sportRow ?: return null

		return SearchItem.ParticipantItem.Team(
			model.title,
			sportRow.title,
			model.image,
			model.sportId,
			model.countryId,
			model.participantId,
			model.participantTypeId
		)
	}
}
