package event

/**
 * The side of an event a feed row belongs to: "1" is the home side, "2" the away side, anything
 * else neither.
 */
enum class EventType {
    HOME,
    AWAY,
    UNKNOWN,
}
