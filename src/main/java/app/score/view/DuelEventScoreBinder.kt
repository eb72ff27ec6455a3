/*
 * Binds a duel event's per-side summaries as result text, then hands the display of game parts to
 * the given EventInfoModelUseCase.
 */
package app.score.view

import filler.DefaultFiller

internal class DuelEventScoreBinder(
    private val gamePartsFiller: EventInfoModelUseCase
) : DefaultFiller<DuelEventScoreModel, FrameBuffer> {

    override fun bind(model: DuelEventScoreModel, viewHolder: FrameBuffer) {
        bindDuelModel(model, viewHolder)
    }

    private fun bindDuelModel(model: DuelEventScoreModel, viewHolder: FrameBuffer) {
        // A null summary is written as an empty string, so a reused holder does not show an
        // earlier result.
        model.homeSummary.let { result ->
            if (result != null) {
                viewHolder.homeResult()?.setText(result)
                    ?: viewHolder.homeResult()?.setText("")
            } else {
                viewHolder.homeResult()?.setText("")
            }
        }

        model.awaySummary.let { result ->
            if (result != null) {
                viewHolder.awayResult()?.setText(result)
                    ?: viewHolder.awayResult()?.setText("")
            } else {
                viewHolder.awayResult()?.setText("")
            }
        }

        // The filler is called only when both part views exist; otherwise the parts keep their
        // earlier state.
        if (viewHolder.homePart() != null && viewHolder.awayPart() != null) {
            gamePartsFiller.bind(model, viewHolder)
        }
    }
}
