package app.ui.button

import audiobutton.AudioButtonModel
import eu.ralravik.multiplatform.components.UIComponentModel

/**
 * Builds the UI component of an event's audio commentary from its data and the button to show.
 */
interface EventPlayersStatsWidgetComponents {
    fun createComponent(model: BelreRelData, buttonModel: AudioButtonModel): UIComponentModel
}
