/*
 * Keeps the tabs that are in the allowed set plus every tab whose label is null or empty, in their
 * original order.
 */
package app.tabs8

import app.participant.items.ParticipantTab

class TabFilter(
    private val allowedTabs: Set<ParticipantTab>,
) {
    fun filterTabs(what: List<ParticipantTab>) =
        what.filter { participantTab ->
            participantTab.label().isNullOrEmpty() || allowedTabs.contains(participantTab)
        }
}
