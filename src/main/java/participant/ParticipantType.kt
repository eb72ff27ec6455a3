package participant

/**
 * Side of a duel as the match nodes give it: "1" home, "2" away.
 */
enum class ParticipantType(val value: String) {
    HOME("1"),
    AWAY("2");

    companion object {
        /**
         * Null for a null value and for any value no side has.
         */
        @JvmStatic
        fun fromValue(value: String?): ParticipantType? = entries.firstOrNull { it.value == value }

        @JvmStatic
        fun from(value: String?): ParticipantType? = fromValue(value)

        @JvmStatic
        fun parse(value: String?): ParticipantType? = fromValue(value)
    }
}
