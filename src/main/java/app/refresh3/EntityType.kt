package app.refresh3

/**
 * The kind of entity a news list is about, under the type id the news lists send with the
 * entity's id (saved state "newsEntityTypeId").
 */
enum class EntityType {
    TOURNAMENT,
    EVENT;

    /**
     * A tournament (league) is 41, the id the league news list sends (news.NewsViewModel); no file
     * gives the id of an event.
     */
    val id: Int
        get() = when (this) {
            TOURNAMENT -> 41
            EVENT -> TODO("the news type id of an event")
        }
}
