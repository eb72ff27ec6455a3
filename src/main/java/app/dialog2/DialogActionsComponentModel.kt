/*
 * Carries the options DialogActions reads; stacked selects row or column.
 */
package app.dialog2

data class DialogActionsComponentModel(
    val stacked: StackOrientation,
    val topSeparator: Boolean
)
