package nodes

/**
 * Properties a feed tree node can carry. [key] is the property's name on the wire, the same key
 * that app.tree.model.NodeKey carries for it.
 */
enum class PropertyType(val key: String) {
    ID("ID"),
    VALUE("VALUE"),
    TITLE("TITLE"),
    LINK("LINK"),
    DATE("DATE"),
    PUBLISHED("PUBLISHED"),
    MARGIN("MARGIN"),
    HEIGHT("HEIGHT"),
    TAB_ID("TAB_ID"),
    NEWS_FEED_TYPE_ID("NEWS_FEED_TYPE_ID"),
    FS_NEWS_ARTICLE_ID("FS_NEWS_ARTICLE_ID"),
    PROVIDER_NAME("PROVIDER_NAME"),
    PROVIDER_WITH_LOGO_ID("PROVIDER_WITH_LOGO_ID"),
    IMAGE_VARIANT_ID("IMAGE_VARIANT_ID"),
    IMAGE_VARIANT_URL("IMAGE_VARIANT_URL"),
    EVENT_START("EVENT_START"),
    EVENT_STAGE_ID("EVENT_STAGE_ID"),
    TOURNAMENT_STAGE_ID("TOURNAMENT_STAGE_ID"),
    HOME_SCORE("HOME_SCORE"),
    AWAY_SCORE("AWAY_SCORE"),
    FINAL_SCORE("FINAL_SCORE"),
    PARTICIPANT_ID("PARTICIPANT_ID"),
    PARTICIPANT_NAME("PARTICIPANT_NAME"),
    PARTICIPANT_SHORTNAME("PARTICIPANT_SHORTNAME"),
    PARTICIPANT_IMAGE("PARTICIPANT_IMAGE"),
    PARTICIPANT_SIDE("PARTICIPANT_SIDE"),
    PARTICIPANT_TYPE("PARTICIPANT_TYPE"),
    TEAM_TYPE("TEAM_TYPE"),
    TRANSFER_TYPE("TRANSFER_TYPE"),
    TRANSFER_FEE("TRANSFER_FEE"),
    TRANSFER_DIRECTION("TRANSFER_DIRECTION"),
    UNKNOWN_PROPERTY("UNKNOWN_PROPERTY");

    companion object {
        /**
         * The property with this wire key, or null for a key no property has.
         */
        @JvmStatic
        fun fromKey(key: String?): PropertyType? = entries.firstOrNull { it.key == key }
    }
}
