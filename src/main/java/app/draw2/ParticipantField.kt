package app.draw2

/**
 * A standings part whose sign the standings signs feed carries, under its key ("ST", "SD", ...).
 */
enum class ParticipantField(val key: String) {
    LIVE_TABLE("SL"),
    TABLE("ST"),
    TABLE_HOME("STH"),
    TABLE_AWAY("STA"),
    TOP_SCORERS("SS"),
    DRAW("SD"),
    TABLE_FORM("STF");

    companion object {
        fun fromKey(key: String): ParticipantField? = entries.firstOrNull { it.key == key }
    }
}
