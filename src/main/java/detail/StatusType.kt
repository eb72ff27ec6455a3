package detail

/**
 * Where a stage-sport participant stands in the event as the feed sends it by number (the
 * detail's onCourse value): 0 until the participant has started, 1 while on the course.
 */
enum class StatusType(val id: Int) {
    NOT_STARTED(0),
    ;

    /** The same number as [id], under the name the feed parsers read. */
    val value: Int get() = id
}
