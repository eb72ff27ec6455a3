/*
 * Holds the presenter's output: the header component list, in the order it was built, plus
 * AdditionalData with the first participant, start and end times, template id, duel flag and share
 * content.
 */
package app.detail.evnedex

import belrerel.DetailShareContent
import duel.detail.EventParticipant
import eu.ralravik.multiplatform.components.UIComponentModel

data class DetailEvneDexViewState(
    val data: AdditionalData,
    val header: List<UIComponentModel>,
) {
    data class AdditionalData(
        val eventParticipant: EventParticipant?,
        val startTime: Int,
        val endTime: Int,
        val tournamentTemplateId: String,
        val isDuel: Boolean,
        val shareContent: DetailShareContent,
    )
}
