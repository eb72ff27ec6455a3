package sports

/**
 * How wide a column of a summary results table is drawn. A column's header ([StrokeStyle]) and
 * its value cells ([SummaryColumn]) share the width, so the styles without text are told apart by
 * it alone.
 */
enum class ColumnWidth {
    MAX_THIN,
    EXTRA_THIN,
    THIN,
    NORMAL,
    WIDE,
    EXTRA_WIDE,
    MAX_WIDE,
    SERVE,
    BEST_OF_FRAMES,
    TENNIS_EMPTY_CELL,
    EVENT_LIST_FINAL_RESULT,
}

/** [ColumnWidth] under the name the header styles give it. */
typealias Thickness = ColumnWidth

/** [ColumnWidth] under the name the serve and cricket cell mappers give it. */
typealias ColumnType = ColumnWidth

/** [ColumnWidth] under the name the event list's result cells give it. */
typealias ComponentType = ColumnWidth
