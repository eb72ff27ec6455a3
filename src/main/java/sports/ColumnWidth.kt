package sports

/**
 * How wide a column of a summary results table is drawn. A column's header ([StrokeStyle]) and
 * its value cells ([SummaryColumn]) share the width, so the styles without text are told apart by
 * it alone. [value] is the column's width in dp.
 */
enum class ColumnWidth(val value: Int) {
    MAX_THIN(14),
    EXTRA_THIN(18),
    THIN(22),
    NORMAL(26),
    WIDE(32),
    EXTRA_WIDE(48),
    MAX_WIDE(64),
    SERVE(12),
    BEST_OF_FRAMES(40),
    TENNIS_EMPTY_CELL(8),
    EVENT_LIST_FINAL_RESULT(32),
}

/** [ColumnWidth] under the name the header styles give it. */
typealias Thickness = ColumnWidth

/** [ColumnWidth] under the name the serve and cricket cell mappers give it. */
typealias ColumnType = ColumnWidth

/** [ColumnWidth] under the name the event list's result cells give it. */
typealias ComponentType = ColumnWidth
