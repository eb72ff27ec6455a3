/*
 * Turns base tab data and stats data into ranked player rows for a stats table. buildParticipants
 * picks a rating path or a sub-group stat path, and each path joins stat entries to players and
 * their team tab and drops entries that cannot be joined. filterAndSort narrows the rows to the
 * selected tab and hands ordering to StatFormatter. mapToComponents runs on the sorted list and
 * assigns ranks by comparing each row's sortKey with the previous one.
 */
package app.standings3

import stats.BaseTabData
import stats.BaseTabData.BaseSubGroup.SecondaryTab
import stats.StatsData
import stats.StatsData.RatingStat
import stats.StatsData.StatFilterItem
import tableplayer.TablePlayerComponentFactory
import tableplayer.TablePlayerState
import app.standings3.MappedParticipantInfo.ParticipantStat

class DefaultParticipantListBuilder(
    private val placeholderResolver: PlaceholderResolver,
    private val tablePlayerComponentFactory: TablePlayerComponentFactory,
) : EpsDataHandler {

    override fun filterAndSort(
        participants: List<MappedParticipantInfo>,
        currentTabId: String,
        isDescending: Boolean,
        singleLineOnly: Boolean,
        overallTabId: String,
        additionalSortRules: List<SecondaryTab.SortOrder>,
    ): List<MappedParticipantInfo> {
        // Selecting the overall tab keeps every participant; any other tab id keeps only that
        // team's rows.
        val tabFiltered = participants.filter { p ->
            currentTabId == overallTabId || p.teamId == currentTabId
        }
        val positionFiltered = if (singleLineOnly) tabFiltered.filter { it.isGoalkeeper } else tabFiltered

        // The flag is inverted because the sorter takes ascending order, and additionalSortRules
        // pass through unchanged.
        return StatFormatter.sortParticipants(
            participants = positionFiltered,
            isAscending = !isDescending,
            sortOrders = additionalSortRules,
        )
    }

    override fun buildParticipants(
        baseData: BaseTabData,
        statsData: StatsData,
        currentSubGroup: SecondaryTab,
    ): List<MappedParticipantInfo> {
        // The literal key "FS_RATING" routes to the rating list and also becomes each row's
        // subStatId; every other key reads statFilterItems for that sub-group.
        return if (currentSubGroup.key == "FS_RATING") {
            buildRatingParticipants(baseData, statsData.ratingStats, "FS_RATING")
        } else {
            buildSubGroupParticipants(currentSubGroup, baseData, statsData.statFilterItems)
        }
    }

    override fun mapToComponents(
        participants: List<MappedParticipantInfo>,
        highlightBest: Boolean,
    ): List<Any> {
        // rankCounter is the rank shown for the current row, and lastTieCounter counts the extra
        // rows in the current run of equal keys. Keys A, A, B give ranks 1, 1, 3: the second A
        // only raises lastTieCounter to 1, and B raises it to 2 and adds that to the rank.
        var rankCounter = 1
        var lastTieCounter = 0
        var previousSortKey: String? = null
        return participants.map { p ->
            // Equal sort keys share a rank; a new key moves the rank past all tied entries.
            if (previousSortKey != p.sortKey && previousSortKey != null) {
                lastTieCounter++
                rankCounter += lastTieCounter
                lastTieCounter = 0
            } else if (previousSortKey != null) {
                lastTieCounter++
            }
            previousSortKey = p.sortKey
            // highlightBest gates only the rating highlight; data rows use the isBest flag set
            // when they were built.
            val state = when (val stat = p.stat) {
                is ParticipantStat.RatingStat ->
                    TablePlayerState.RatingPlayerState(stat.rating, highlightBest && stat.isBest)

                is ParticipantStat.DataStat ->
                    TablePlayerState.StatPlayerState(
                        mostImportantValue = StatFormatter.formatStat(stat.statGroup, stat.primaryStat),
                        additionalValues = StatFormatter.formatStatWithValues(stat.statGroup, stat.primaryStat, stat.playerAllStats),
                        highlightBest = stat.isBest,
                        trendIndicator = StatFormatter.getTrendIndicator(stat.statGroup?.trend),
                    )
            }

            tablePlayerComponentFactory.buildParticipant(
                state = state,
                statId = p.subStatId,
                playerId = p.playerId,
                playerName = p.name,
                position = p.position,
                rank = rankCounter.toString(),
                image = p.playerImage?.let { StatFormatter.mapImage(it, placeholderResolver) },
                teamImage = p.teamImage?.let { StatFormatter.mapImage(it, placeholderResolver) },
            )
        }
    }

    private fun buildRatingParticipants(
        baseData: BaseTabData,
        ratingStats: List<RatingStat>,
        tabId: String,
    ): List<MappedParticipantInfo> {
        // Rows keep the order of ratingStats. A rating is skipped when its player is missing from
        // baseData.participants, the player's team has no tab, or that tab has no image.
        return ratingStats.mapNotNull { rating ->
            val player = baseData.participants.find { it.playerId == rating.playerId } ?: return@mapNotNull null
            val team = baseData.tabs.find { it.teamId == player.teamId } ?: return@mapNotNull null
            val teamImage = team.image ?: return@mapNotNull null

            // The rating value also serves as sortKey, and the rating's enabled flag marks it as
            // best.
            MappedParticipantInfo(
                stat = ParticipantStat.RatingStat(
                    rating = rating.value,
                    isBest = rating.enabled,
                ),
                playerId = rating.playerId,
                subStatId = tabId,
                sortKey = rating.value,
                name = player.name,
                playerImage = player.image,
                position = player.position,
                isGoalkeeper = player.isGoalkeeper,
                teamId = player.teamId,
                teamImage = teamImage,
            )
        }
    }

    /**
     * The check runs on the result of StatFormatter.roundNumber, not on the raw string, and
     * returns true whenever that result parses to 0.0.
     */
    override fun isZeroOrEmpty(value: String?): Boolean {
        // Missing or unparsable values count as zero.
        val normalized = StatFormatter.roundNumber(value)?.toDoubleOrNull() ?: 0.0
        return normalized == 0.0
    }

    private fun buildSubGroupParticipants(
        currentSubGroup: SecondaryTab,
        baseData: BaseTabData,
        statsItems: List<StatFilterItem>,
    ): List<MappedParticipantInfo> {
        // An item is dropped only when both value and rawValue are zero or empty, so value "0"
        // with rawValue "3" is kept.
        val filteredStats = statsItems
            .filter { it.key == currentSubGroup.key }
            .filterNot { item ->
                isZeroOrEmpty(item.value) && isZeroOrEmpty(item.rawValue)
            }

        return filteredStats.mapNotNull { stat ->
            val player = baseData.participants.find { it.playerId == stat.playerId } ?: return@mapNotNull null
            // allStats comes from the unfiltered statsItems, so it holds every key for this
            // player, including the zero items removed above.
            val allStats = statsItems.filter { it.playerId == player.playerId }
            val team = baseData.tabs.find { it.teamId == player.teamId } ?: return@mapNotNull null
            val teamImage = team.image ?: return@mapNotNull null

            MappedParticipantInfo(
                stat = ParticipantStat.DataStat(
                    statGroup = currentSubGroup,
                    primaryStat = stat,
                    playerAllStats = allStats,
                    isBest = currentSubGroup.isRanked && stat.highlight == 1,
                ),
                playerId = stat.playerId,
                subStatId = stat.key,
                sortKey = stat.sortKey,
                name = player.name,
                playerImage = player.image,
                position = player.position,
                isGoalkeeper = player.isGoalkeeper,
                teamId = player.teamId,
                teamImage = teamImage,
            )
        }
    }
}
