/*
 * Fills the part views with game part text when both sides have it, and hides the parts container
 * otherwise.
 */
package app.score.view

import app.view.Visibility

internal class SummaryFiller : EventInfoModelUseCase {

    override fun bind(model: DuelEventScoreModel, viewHolder: FrameBuffer) {
        bindSummary(model, viewHolder)
    }

    private fun bindSummary(model: DuelEventScoreModel, viewHolder: FrameBuffer) {
        // If only one side is null, both parts are hidden, for example home "6" with away null.
        if (model.homeGamePart != null && model.awayGamePart != null) {
            viewHolder.homePart()?.setText(model.homeGamePart)
            viewHolder.awayPart()?.setText(model.awayGamePart)
            viewHolder.parts()?.setVisibility(Visibility.VISIBLE)
        } else {
            viewHolder.parts()?.setVisibility(Visibility.GONE)
        }
    }
}
