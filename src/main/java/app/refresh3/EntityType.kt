package app.refresh3

/**
 * The kind of entity a news list is about, under the type id the news lists send with the
 * entity's id (saved state "newsEntityTypeId").
 */
enum class EntityType {
    TOURNAMENT,
    EVENT;

    /**
     * A tournament (league) is 41, the id the league news list sends (news.NewsViewModel). An
     * event's news is fetched by the event id alone (app.feed5.NewsTopicFetcher does not send the
     * key's type), so its type id only keeps the event's key apart in the news store: -1, the id
     * the news lists give a key with no entity type (app.news.saved.NewsHomeSource, the widget's
     * TopNewsWidgetLoader).
     */
    val id: Int
        get() = when (this) {
            TOURNAMENT -> 41
            EVENT -> -1
        }
}
