package golf

/**
 * What the hole info text of a golf participant shows: a tee time ("1030"), a finished round
 * ("F") or the number of holes played ("12").
 */
enum class HoleInfoType {
    START_TIME,
    FINISHED,
    HOLE_COUNT
}
