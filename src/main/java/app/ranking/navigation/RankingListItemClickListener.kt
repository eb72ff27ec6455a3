package app.ranking.navigation

import app.listener.Listener
import sport.participants.Participant
import sport.participants.RankingItem

/**
 * Row clicks of a ranking: a row of one participant opens that participant's page; rows of two
 * participants, titles, stages and delimiters do nothing.
 */
class RankingListItemClickListener(
    private val navigator: RankingListFragmentNavigator,
    private val sportId: Int,
) : Listener {

    override fun onItemClick(item: Any?, viewType: Int) {
        if (item !is RankingItem || item.participants.size != 1) return
        navigator.openParticipant(sportId, item.participants[0] as Participant)
    }
}
