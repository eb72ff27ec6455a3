package event

/**
 * The side of an event a feed row belongs to: "1" is the home side, "2" the away side, anything
 * else neither. [type] is that feed code (0 for neither), the same codes EventWinner uses.
 */
enum class EventType(val type: Int) {
    HOME(1),
    AWAY(2),
    UNKNOWN(0),
}
