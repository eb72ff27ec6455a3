package app.model

/**
 * One participant's updated statistics: its id and the statistic rows. title and rows are the
 * names the mappers read; they are views of id and updateStats.
 */
interface Ranking {
    /**
     * One statistic row: its cells in feed order.
     */
    interface Row {
        interface Cell {
            val type: String

            val label: String?

            val value: String?
        }

        val values: List<Cell>
    }

    val id: String

    /**
     * Null when the feed sends no statistics for the participant.
     */
    val updateStats: List<Row>?

    val title: String
        get() = id

    val rows: List<Row>?
        get() = updateStats
}
