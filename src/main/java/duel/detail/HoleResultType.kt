package duel.detail

/**
 * The result of one golf hole against its par, as the feed sends it by number. DEFAULT stands for
 * a hole without a result and for any number the feed has no type for.
 */
enum class HoleResultType(val value: Int) {
    DEFAULT(0),
    HOLE_MIN(1),
    DOUBLE_EAGLE(2),
    EAGLE(3),
    BIRDIE(4),
    PAR(5),
    BOGEY(6),
    DOUBLE_BOGEY(7),
    TRIPLE_PLUS_BOGEY(8);

    companion object {
        private val byValue = entries.associateBy { it.value }

        @JvmStatic
        fun fromValue(value: Int): HoleResultType = byValue[value] ?: DEFAULT
    }
}
