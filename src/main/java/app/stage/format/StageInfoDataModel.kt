/*
 * Carries everything the stage formatters read: timing, stage type and status, the stage name, the
 * live-centre flag and optional additionalData. additionalData holds sport flags, untyped stats
 * and results maps, and the two participant ids, so formatters cast its entries.
 */
package app.stage.format

import app.sport.status.EventStageType
import app.sport.status.EventStatus

data class StageInfoDataModel(
    val gameTime: Int?,
    val eventStageStartTime: Int?,
    val eventStageType: EventStageType?,
    val eventStage: EventStatus?,
    val stageName: String,
    val hasLiveCentre: Boolean,
    val additionalData: AdditionalData? = null,
) {
    /**
     * True if the model has live centre and additional data.
     */
    val showsLiveCentre = hasLiveCentre && additionalData != null

    data class AdditionalData(
        val isSevenRugby: Boolean,
        val isPlayingOnSets: Boolean,
        val statsData: Map<*, *>?,
        val results: Map<*, *>,
        val homeEventParticipantId: String?,
        val awayEventParticipantId: String?,
    )
}
