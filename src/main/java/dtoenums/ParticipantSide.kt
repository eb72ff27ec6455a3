package dtoenums

/**
 * Side of an event participant, as the GraphQL schema's ParticipantSide enum sends it. A value
 * this build does not know maps to UNKNOWN__.
 */
enum class ParticipantSide(val rawValue: String) {
    HOME("HOME"),
    AWAY("AWAY"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        fun safeValueOf(rawValue: String): ParticipantSide =
            entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
