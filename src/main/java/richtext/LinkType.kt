package richtext

/**
 * The BB tags of article rich text. [value] is the tag's name as it stands in the text ("[p]",
 * "[urlb=...]"); link annotations and the configured news types carry the same value.
 */
enum class LinkType(val value: String) {
    PARAGRAPH("p"),
    HIGHLIGHT("highlight"),
    BOLD("b"),
    ITALIC("i"),
    UNDERLINE("u"),
    EMBEDDED("embed"),
    BREAK("br"),
    IMAGE("image"),
    VIDEO("video"),
    WEB_LINK("a"),
    WEB_LINK_BOLD("urlb"),
    LSLINK_PARTICIPANT("lslink-participant"),
    LSLINK_PLAYER("lslink-player"),
    LSLINK_LEAGUE("lslink-league"),
    LSLINK_EVENT("lslink-event"),
    LSLINK_NEWS_SPORTPAGE("lslink-news-sportpage"),
    LSLINK_NEWS_TOPICPAGE("lslink-news-topicpage"),
    LSLINK_NEWS_ARTICLE("lslink-news-article");

    /** The name written between the brackets; Java reads it as getTagName(). */
    @JvmName("getTagName")
    fun tagName(): String = value

    companion object {
        /** The type whose value is [value], or null for an unknown one. */
        @JvmStatic
        fun fromValue(value: String): LinkType? = entries.firstOrNull { it.value == value }

        @JvmStatic
        fun fromString(value: String): LinkType? = fromValue(value)

        /** The type of a tag name read from the text; tag names ignore case. */
        @JvmStatic
        fun parse(tagName: String): LinkType? = fromValue(tagName.trim().lowercase())
    }
}
