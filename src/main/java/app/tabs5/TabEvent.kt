/*
 * Tab screen events: refresh, primary or secondary tab selection, header clicks carrying an
 * optional secondary tab, and player selection.
 */
package app.tabs5

sealed interface TabEvent {
    data object Refresh : TabEvent
    data class PrimaryTabSelected(val tabId: String) : TabEvent
    data class SecondaryTabSelected(val tabId: String) : TabEvent
    data class HeaderClicked(
        val tabId: String,
        val secondaryTabSelected: String?
    ) : TabEvent
    data class PlayerSelected(val playerId: String) :TabEvent
}
