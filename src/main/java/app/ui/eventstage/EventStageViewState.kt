/*
 * Holds the stage header's text, added time, color and ticker flags.
 */
package app.ui.eventstage

data class EventStageViewState(
    val text: String?,
    val addedTime: Int?,
    val colorRes: Int?,
    val canShowMinuteTicker: Boolean,
    val showMinuteTicker: Boolean
)
