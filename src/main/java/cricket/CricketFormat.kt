package cricket

/**
 * The format of a cricket match, as the feed sends it by number; ODI and T20 are the limited-overs
 * formats.
 */
enum class CricketFormat(val code: Int) {
    ODI(1),
    T20(2);

    companion object {
        private val byCode = entries.associateBy { it.code }

        /**
         * Null for a number no format has.
         */
        @JvmStatic
        fun fromCode(code: Int): CricketFormat? = byCode[code]
    }
}
