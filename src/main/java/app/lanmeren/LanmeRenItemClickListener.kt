/*
 * Routes list item clicks by the item's data type and row position. Ranking rows open a ranking
 * list through the navigator, top-league rows show an error on the activity, and race stage items
 * open their stage page.
 */
package app.lanmeren

import eu.ralravik.RalraVik_cz.view.event.list.item.EventListItemDataImpl as RaceStageModel
import app.eventlist3.ViewItem
import app.feature.EventListAdapter
import app.feature.SportDataActivity
import app.listener.Listener
import app.participant.EventData
import ranking.RankingModelImpl

internal class LanmeRenItemClickListener constructor(
    private val analyticsSource: String?,
    private val activity: SportDataActivity,
    private val lanmeRenNavigator: LanmeRenNavigator,
) : Listener {

    override fun onItemClick(o: Any?, position: Int) {
        if (o !is ViewItem) return
        val data = o.data

        // The position is compared with row-type ordinals, so a click counts as a ranking link
        // only when both its data type and its index match.
        if (data is EventData && position == EventListAdapter.EventRowType.RANKINGS_LINK.ordinal) {
            val rankingModel = RankingModelImpl(data.cache.rankingId, data.cache.rankingName, data.sport.sportId)
            lanmeRenNavigator.openRankingList(rankingModel)
        } else if (data is EventData && position == EventListAdapter.EventRowType.TOP_LEAGUE_LINK.ordinal) {
            activity.showError(data.sport.sportId, data.sportName)
        } else if (data is RaceStageModel) {
            lanmeRenNavigator.openRaceStage(data, analyticsSource)
        }
    }
}
