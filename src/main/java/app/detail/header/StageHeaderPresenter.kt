/*
 * Shows a stage label and an added-time label from an EventStageViewState. Null or empty text
 * hides both labels. Otherwise the stage label is shown and optionally recoloured, then either set
 * directly or, when the minute ticker is allowed, given the text plus an apostrophe whose span
 * goes to the blink filler.
 */
package app.detail.header

import android.widget.TextView
import app.stage.ui.BlinkFiller
import app.stage.ui.StageViewHolder
import app.text3.ClickableSpanHandler
import app.ui.eventstage.EventStageViewState
import app.ui.stage.StagePresenter
import app.view.Visibility.GONE
import app.view.Visibility.VISIBLE
import ui.view.asTextViewAdapter

class StageHeaderPresenter(
    view: TextView,
    addedTimeView: TextView,
    private val blinkFiller: BlinkFiller = ClickableSpanHandler(),
) : StagePresenter {

    private val stageViews = StageViewHolder(
        view.asTextViewAdapter(), addedTimeView.asTextViewAdapter()
    )

    override fun renderStage(data: EventStageViewState) {
        val stageText = data.text ?: ""
        if (stageText.isEmpty()) {
            stageViews.stageView.setVisibility(GONE)
            stageViews.addedTime?.setVisibility(GONE)
            return
        }

        stageViews.stageView.setVisibility(VISIBLE)
        data.colorRes?.let { stageViews.stageView.setTextColorRes(it) }
        if (data.canShowMinuteTicker) {
            // append the minute mark and let it blink
            val tempText = "$stageText'"
            // Finds the first apostrophe, which is the appended one unless stageText already has
            // one; for example "45" gives "45'" and index 2.
            val tickerIndex = tempText.indexOf('\'')
            if (tickerIndex != -1 &&
                !tempText.equals(stageViews.stageView.text.toString(), true) // skip when the text is already shown
            ) {
                blinkFiller.onTextClick(stageViews.stageView.text)
                blinkFiller.setClickableSpan(
                    tempText, tickerIndex, tickerIndex + 1, stageViews.stageView
                )
            }
        } else {
            stageViews.stageView.setText(stageText)
        }

        // A null added time counts as 0, so 3 shows "+3" while 0 or null hides the label.
        if ((data.addedTime ?: 0) > 0) {
            stageViews.addedTime?.setText("+" + data.addedTime)
            stageViews.addedTime?.setVisibility(VISIBLE)
        } else {
            stageViews.addedTime?.setVisibility(GONE)
        }
    }
}
