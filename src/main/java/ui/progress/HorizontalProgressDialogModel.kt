/*
 * Holds the label and progress fraction that HorizontalProgressDialog draws.
 */
package ui.progress

data class HorizontalProgressDialogModel(
    val text: String,
    val progress: Float
)
