package app.odds2

/**
 * One odds cell: the odds text (empty when no odds are offered), whether betting on it is
 * disabled, the direction of its last change and the handicap line it belongs to, if any.
 */
data class Odds2Value(
    val label: String,
    val disabled: Boolean,
    val direction: Direction,
    val handicap: String? = null
) {
    enum class Direction { UP, DOWN, NONE }

    /** The odds as shown. */
    val text: String get() = label

    /** The odds as a number string, as sent by the server. */
    val value: String get() = label

    /** Odds can be bet on only when they are not disabled. */
    fun isValid(): Boolean = !disabled

    companion object {
        /** No odds offered: empty text, disabled, no change. */
        @JvmStatic
        fun empty(): Odds2Value = Odds2Value(label = "", disabled = true, direction = Direction.NONE)

        /** The empty value shared by placeholder models. */
        @JvmField
        val defaultFormatter: Lazy<Odds2Value> = lazy { empty() }
    }
}
