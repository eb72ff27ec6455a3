/*
 * Binds a StageModel's text and colour to the stage view, and hides the view when the text is
 * empty.
 */
package app.stage.ui

import app.filler.DefaultFiller
import app.view.Visibility

class BlinkingStageBinder(
    private val blinkFiller: BlinkFiller
) : DefaultFiller<StageModel, StageViewHolder> {

    override fun fill(model: StageModel, viewHolder: StageViewHolder) {
        val displayText = model.stageText

        if (displayText.isEmpty()) {
            viewHolder.stageView.setVisibility(Visibility.GONE)
        } else {
            viewHolder.stageView.setVisibility(Visibility.VISIBLE)

            // Text with an apostrophe blinks that character, restarted only when the text changes
            val index = displayText.indexOf('\'')
            if (index != -1) {
                val currentValue = viewHolder.stageView.text
                // The comparison ignores case, so a change that only alters letter case keeps the
                // old text and does not restart the blink.
                if (!displayText.equals(currentValue.toString(), ignoreCase = true)) {
                    blinkFiller.onTextClick(currentValue)
                    // Example: for the text 45' the apostrophe is at index 2, so the span covers 2
                    // until 3.
                    blinkFiller.setClickableSpan(displayText, index, index + 1, viewHolder.stageView)
                }
            } else {
                viewHolder.stageView.setText(displayText)
            }

            // Picks the resource id passed to setTextColorRes from isPrimaryShown.
            val color = if (model.isPrimaryShown) {
                model.primaryValue
            } else {
                model.secondaryValue
            }
            viewHolder.stageView.setTextColorRes(color)
        }
    }
}
