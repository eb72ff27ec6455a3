package app.stage.ui

import views.AddedTimeView

/**
 * Fills a stage text view (the stage title or subtitle of the event header) from a StageTextModel.
 */
interface StageTextViewBinder {

    fun bindStageText(model: StageTextModel, viewHolder: AddedTimeView)
}
