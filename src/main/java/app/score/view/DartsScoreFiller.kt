/*
 * Writes a darts score model into a view holder. Leg results are set as text, and current points
 * are shown only while the event is neither finished nor scheduled.
 */
package app.score.view

import app.view.Visibility

class DartsScoreFiller : ScoreFiller {

    override fun bind(model: DartsScoreModel, viewHolder: FrameBuffer) {
        bindDartsScore(model, viewHolder)
    }

    fun bindDartsScore(
        model: DartsScoreModel,
        viewHolder: FrameBuffer
    ) {
        // A null result is written as an empty string, so a reused view holder does not keep an
        // earlier value. A missing view is skipped.
        model.homeCurrentLegResult.let { result ->
            if (result != null) {
                viewHolder.homeResult()?.setText(result)
                    ?: viewHolder.homeResult()?.setText("")
            } else {
                viewHolder.homeResult()?.setText("")
            }
        }

        model.awayCurrentLegResult.let { result ->
            if (result != null) {
                viewHolder.awayResult()?.setText(result)
                    ?: viewHolder.awayResult()?.setText("")
            } else {
                viewHolder.awayResult()?.setText("")
            }
        }

        val showCurrentPoints = !model.isFinished && !model.isScheduled
        val homeCurrentPoints = model.homeCurrentPoints
        val awayCurrentPoints = model.awayCurrentPoints

        // Both sides need non-blank points. If either is null or blank, for example home "40" and
        // away "", both point views are hidden together.
        if (showCurrentPoints && !homeCurrentPoints.isNullOrBlank() && !awayCurrentPoints.isNullOrBlank()) {
            viewHolder.homePart()?.setText(homeCurrentPoints)
            viewHolder.awayPart()?.setText(awayCurrentPoints)
            viewHolder.homePart()?.setVisibility(Visibility.VISIBLE)
            viewHolder.awayPart()?.setVisibility(Visibility.VISIBLE)
        } else {
            viewHolder.homePart()?.setVisibility(Visibility.GONE)
            viewHolder.awayPart()?.setVisibility(Visibility.GONE)
        }
    }
}
