package nodes

/**
 * Kinds of node in a feed tree. [key] is the type's name on the wire, the same key that
 * app.tree.model.NodeType carries for the type.
 */
enum class NodeType(val key: String) {
    ROOT("ROOT"),
    MENU("MENU"),
    GROUP("GROUP"),
    TABLE("TABLE"),
    HEADER("HEADER"),
    COLUMN("COLUMN"),
    NODE_COL_PLAYER("NODE_COL_PLAYER"),
    NODE_COL_TEAM("NODE_COL_TEAM"),
    ROW_NEWS_ITEM("ROW_NEWS_ITEM"),
    ROW_NEWS_EVENT("ROW_NEWS_EVENT"),
    ROW_NEWS_MORE("ROW_NEWS_MORE"),
    ROW_DELIMITER("ROW_DELIMITER"),
    ROW_TEAM_TRANSFER("ROW_TEAM_TRANSFER"),
    UNKNOWN("UNKNOWN");

    companion object {
        /**
         * The type with this wire key, or null for a key no type has.
         */
        @JvmStatic
        fun fromKey(key: String?): NodeType? = entries.firstOrNull { it.key == key }
    }
}
