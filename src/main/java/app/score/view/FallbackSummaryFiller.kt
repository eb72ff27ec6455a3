/*
 * Shows tie-breaks in the part views when either side has one, and otherwise defers to another
 * filler, which is SummaryFiller by default.
 */
package app.score.view

import app.view.Visibility

class FallbackSummaryFiller(
    private val defaultFiller: EventInfoModelUseCase = SummaryFiller()
) : EventInfoModelUseCase {
    override fun bind(model: DuelEventScoreModel, viewHolder: FrameBuffer) {
        bindSummaryOrFallback(model, viewHolder)
    }

    fun bindSummaryOrFallback(model: DuelEventScoreModel, viewHolder: FrameBuffer) {
        if (model.homeTieBreak.isNullOrEmpty() && model.awayTieBreak.isNullOrEmpty()) {
            defaultFiller.bind(model, viewHolder)
        } else {
            // A side with a null tie-break keeps its earlier part text, but the parts container is
            // still made visible.
            model.homeTieBreak?.let { viewHolder.homePart()?.setText(it) }
            model.awayTieBreak?.let { viewHolder.awayPart()?.setText(it) }
            viewHolder.parts()?.setVisibility(Visibility.VISIBLE)
        }
    }
}
