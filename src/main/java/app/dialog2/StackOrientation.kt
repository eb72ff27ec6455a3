package app.dialog2

/**
 * How DialogActions lays out its actions: side by side in a row, or stacked in a column.
 */
enum class StackOrientation {
    HORIZONTAL,
    VERTICAL,
}
