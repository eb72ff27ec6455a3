package app.draw2

/**
 * A standings tab. id is the tab's number (for the tables, the table type the server's table
 * keys carry; 16 is the live table); value is the tab's code in the standings signs feed ("TB").
 */
enum class TableType(val id: Int, val value: String, val sortOrder: Int) {
    LIVE_TABLE(16, "L", 0),
    TABLE(1, "T", 1),
    TABLE_HOME(2, "TH", 2),
    TABLE_AWAY(3, "TA", 3),
    TOP_SCORERS(4, "S", 4),
    DRAW(0, "D", 5),
    TABLE_FORM(5, "TF", 6);

    fun getKey(): Int = id

    companion object {
        fun fromId(id: Int): TableType? = entries.firstOrNull { it.id == id }

        fun fromValue(value: String): TableType? = entries.firstOrNull { it.value == value }
    }
}
