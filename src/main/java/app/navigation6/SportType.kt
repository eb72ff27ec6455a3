package app.navigation6

/**
 * Kind of entity an app link points at (https://<domain>/r/?t=<id>&id=<entity id>); [id] is the
 * link's "t" parameter, the same number when a link is built and when it is parsed.
 */
enum class SportType(val id: Int) {
    UNKNOWN(0),
    PARTICIPANT(1),
    EVENT_DETAIL(2),
    LEAGUE_PAGE(3),
    PLAYER(4),
    MAIN_TAB(5),
    EVENT_EVNEDEX_DETAIL(6),
    FSNEWS_ARTICLE(7);

    val urlValue: Int get() = id

    fun urlPath(): Int = id

    companion object {
        /**
         * Null for a missing or unknown type, so a link with no known "t" is no app link.
         */
        fun fromId(id: Int?): SportType? = entries.firstOrNull { it != UNKNOWN && it.id == id }
    }
}
