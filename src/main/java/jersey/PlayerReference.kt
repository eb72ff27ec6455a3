package jersey

/**
 * A leader's jersey a participant of a stage race wears, by the number the feed sends for it
 * (the same numbers as the event list's jersey tags).
 */
enum class PlayerReference(val id: Int) {
    YELLOW_JERSEY(76),
    GREEN_JERSEY(77),
    RED_POLKA_DOT_JERSEY(78),
    WHITE_JERSEY(79),
    PINK_JERSEY(80),
    RED_JERSEY(81),
    BLUE_POLKA_DOT_JERSEY(82),
    BLUE_JERSEY(83),
    BLACK_JERSEY(84),
    OCHRE_JERSEY(85),
    TURQUOISE_JERSEY(86),
    GOLD_JERSEY(87),
    SILVER_JERSEY(88),
    RAINBOW_JERSEY(89);

    companion object {
        private val byId = entries.associateBy { it.id }

        /**
         * Null for a number no jersey has.
         */
        @JvmStatic
        fun getById(id: Int): PlayerReference? = byId[id]
    }
}
