/*
 * Shows a StageTextModel's text with its colour and background, or hides the view.
 */
package app.stage.ui

import views.AddedTimeView
import app.view.Visibility

class StageTextBinder : StageTextViewBinder {

    override fun bindStageText(
        model: StageTextModel,
        viewHolder: AddedTimeView
    ) {
        // Any other StageTextModel implementation, or null or empty text, sets the view to GONE.
        if (model is StageTextModel.Model && !model.text.isNullOrEmpty()) {
            viewHolder.setVisibility(Visibility.VISIBLE)
            viewHolder.setText(model.text)
            viewHolder.setTextColorRes(model.textColorRes)
            viewHolder.setBackgroundRes(model.backgroundDrawableRes)
        } else {
            viewHolder.setVisibility(Visibility.GONE)
        }
    }
}
