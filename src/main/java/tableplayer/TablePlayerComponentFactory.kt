package tableplayer

import display.ImageDisplay

/**
 * Builds the row component of one player of the stats table.
 */
interface TablePlayerComponentFactory {
    fun buildParticipant(
        state: TablePlayerState,
        statId: String,
        playerId: String,
        playerName: String,
        position: String,
        rank: String,
        image: ImageDisplay?,
        teamImage: ImageDisplay?,
    ): Any
}
