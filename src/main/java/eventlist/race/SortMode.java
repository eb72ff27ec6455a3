package eventlist.race;

/**
 * How the events of a list are laid out and headed: the standard league list, a clickable one, or
 * the result tables of golf, racing and the timed or scored winter and riding sports.
 */
public enum SortMode {
    STANDARD,
    CLICKABLE,
    GOLF,
    GOLF_EVNEDEX,
    GOLF_EVNEDEX_STABLEFORD,
    RACING,
    HORSE_RACING,
    SKIJUMP_FIRST_LENGTH_POINTS,
    SKIJUMP_SECOND_LENGTH_POINTS,
    SKIJUMP_ONE_LENGTH_POINTS,
    SKIJUMP_TWO_LENGTH_POINTS,
    SKIJUMP_JUMPS_COUNT_POINTS,
    BIATHLON_SHOOTING_TIME,
    CROSSCOUNTRY_TIME,
    ALPINESKIING_TIME,
    POINTS_RIDES
}
