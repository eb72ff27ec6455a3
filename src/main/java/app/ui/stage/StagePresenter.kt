package app.ui.stage

import app.ui.eventstage.EventStageViewState

/**
 * Shows an event's stage line (stage text, running minute, added time) in the detail header; the
 * event detail presenter hands it each new stage state.
 */
interface StagePresenter {
    fun renderStage(data: EventStageViewState)
}
