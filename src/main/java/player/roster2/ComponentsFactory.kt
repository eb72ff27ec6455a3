package player.roster2

import profile.PlayerProfile

/**
 * Maps the favourite players roster to what the players page shows: the empty placeholder, the
 * error placeholder, or the players grouped by sport under an optional banner.
 */
interface ComponentsFactory {

    fun createEmptyState(): RosterState

    fun createErrorState(): RosterState

    /**
     * [requiredCount] is the most players the roster takes, [minPlayers] the count from which the
     * info banner shows, [missingCount] the players whose data failed to load and [sportSortKey]
     * the sport ids in the user's order.
     */
    fun createRosterState(
        playerProfileList: List<PlayerProfile>,
        requiredCount: Int,
        minPlayers: Int,
        missingCount: Int,
        sportSortKey: List<Int>,
    ): RosterState
}
