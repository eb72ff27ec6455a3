/*
 * Holds everything one duel row needs: a sub-model for each part of the row, alongside the event
 * model that the header and extra-row fillers read directly. lastUpdated carries the event's last
 * timestamp. penaltyEvent is null whenever the event has no extra sync data.
 */
package app.eventlist.filler

import app.participant.EventModel
import app.participant.PenaltyEvent
import app.odds3.Selection
import app.highlight.EventHighlighterModel
import app.score.view.DuelEventScoreModel
import app.stage.ui.ServiceModel
import app.stage.ui.StageTimeModel
import app.ui.indications.EventHeaderItem
import eu.ralravik.RalraVik_cz.view.event.list.item.ParticipantImageData

data class EventListDuelModel(
    val eventModel: EventModel,
    val mgIconOrDateModel: MgIconOrDateModel,
    val periodicEventStageModel: EventHeaderItem,
    val serviceModel: ServiceModel,
    val stageTimeModel: StageTimeModel,
    val scoreModel: DuelEventScoreModel,
    val participantImageModelHome: ParticipantImageData,
    val participantImageModelAway: ParticipantImageData,
    val eventListIndicatorsModel: EventListIndicatorsModel,
    val audioAndPreviewIconModel: AudioAndPreviewIconModel,
    val highlighterModel: EventHighlighterModel,
    val winLoseIconModel: WinLoseIconModel,
    val oddsModel: Selection,
    val lastUpdated: Long,
    val penaltyEvent: PenaltyEvent?
)
