package app.tree.model

/**
 * Node types of the tag feed: [key] is the value of the tag that opens a node ("TS").
 */
enum class NodeType(val key: String) {
    ROOT("ROOT"),
    MENU("MENU"),
    TAB("TAB"),
    GROUP("GROUP"),
    TABLE("TABLE"),
    HEADER("HEADER"),
    COLUMN("COLUMN"),
    ROW("ROW"),
    ROW_CURRENT("ROW_CURRENT"),
    ROW_SCORE("ROW_SCORE"),
    ROW_POINTS("ROW_POINTS"),
    ROW_NEWS_ITEM("ROW_NEWS_ITEM"),
    SCORE("SCORE"),
    TEXT_SPEC("TEXT_SPEC"),
    NODE_ODD("NODE_ODD"),
    NODE_BOOKMAKER_ODDS("NODE_BOOKMAKER_ODDS"),
    NODE_HIGHLIGHT("NODE_HIGHLIGHT"),
    NODE_VIDEO_POSTERS("NODE_VIDEO_POSTERS"),
    NODE_ROW_MATCH_REPORT("NODE_ROW_MATCH_REPORT"),
    UNKNOWN("UNKNOWN");

    companion object {
        /**
         * The type whose key is [value]; a value no type has gives UNKNOWN.
         */
        @JvmStatic
        fun fromValue(value: String?): NodeType = entries.firstOrNull { it.key == value } ?: UNKNOWN
    }
}
