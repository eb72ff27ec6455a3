/*
 * Binds a duel event's score by passing only its embedded darts model to a darts score filler,
 * which is DartsScoreFiller by default.
 */
package app.score.view

import filler.DefaultFiller

internal class DartsScoreBinder(
    private val dartsScoreFiller: ScoreFiller = DartsScoreFiller()
) : DefaultFiller<DuelEventScoreModel, FrameBuffer> {

    override fun bind(model: DuelEventScoreModel, viewHolder: FrameBuffer) {
        bindDartsScore(model, viewHolder)
    }

    private fun bindDartsScore(model: DuelEventScoreModel, viewHolder: FrameBuffer) {
        dartsScoreFiller.bind(model.dartsScoreModel, viewHolder)
    }
}
