package match

/**
 * The two participants of a match row, home over away, and how the row lays them out.
 */
data class FlexibleType(
    val home: TransferParticipant,
    val away: TransferParticipant,
    val type: Kind,
) {
    enum class Kind {
        FLEXIBLE,
    }
}
