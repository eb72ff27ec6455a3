/*
 * Holds one participant's table row: identity, player and team images, position, goalkeeper flag,
 * a sort key and the stat shown. That stat is either a rating with its best flag or a data stat
 * carrying its display tab, primary value and all of the player's values, which StatFormatter
 * reads.
 */
package app.standings3

import stats.BaseTabData.BaseSubGroup.SecondaryTab
import stats.StatsData.StatFilterItem
import assets.ImageAsset

data class MappedParticipantInfo(
    val stat: ParticipantStat,
    val playerId: String,
    val subStatId: String,
    val sortKey: String,
    val name: String,
    val playerImage: ImageAsset?,
    val position: String,
    val isGoalkeeper: Boolean,
    val teamId: String,
    val teamImage: ImageAsset?,
) {
    sealed class ParticipantStat {
        data class RatingStat(
            val rating: String,
            val isBest: Boolean,
        ) : ParticipantStat()

        data class DataStat(
            val statGroup: SecondaryTab?,
            val primaryStat: StatFilterItem,
            val playerAllStats: List<StatFilterItem>,
            val isBest: Boolean,
        ) : ParticipantStat()
    }

    /**
     * Only a RatingStat supplies this flag; any DataStat yields false here, whatever its own
     * isBest holds.
     */
    val isBest: Boolean get() = (stat as? ParticipantStat.RatingStat)?.isBest ?: false
}
