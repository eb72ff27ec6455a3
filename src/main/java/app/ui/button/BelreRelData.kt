/*
 * Bundles stream data with an optional player state and builds a BelreRelModel from them when
 * constructed.
 */
package app.ui.button

import audio.BelreRelController
import belrerel.BelreRelModel

data class BelreRelData(
    val streamData: StreamData,
    val playerData: BelreRelController.ModelState?
) {

    /**
     * Null stream fields become empty strings or an empty URL list, and tooltip is null. Declared
     * in the body, so equals and hashCode ignore it.
     */
    val commentaryInfo = BelreRelModel(
        eventId = streamData.eventId.orEmpty(),
        title = streamData.title.orEmpty(),
        tournamentTitle = streamData.leagueName.orEmpty(),
        urls = streamData.belreRelUrls.orEmpty(),
        tooltip = null
    )

    data class StreamData(
        val eventId: String? = null,
        val title: String? = null,
        val leagueName: String? = null,
        val stageType: Int,
        val startTime: Int,
        val commentatorName: String? = null,
        val description: String? = null,
        val belreRelUrls: List<String>? = null
    )
}
