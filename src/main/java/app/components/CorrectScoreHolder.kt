/*
 * Pairs one bookmaker's correct-score entry with its home and away points, reducing them to a
 * points difference and its sign.
 */
package app.components

import app.odds2.Odds2ItemModel

data class CorrectScoreHolder(
    val bookmakerId: Int,
    val correctScoreItem: Odds2ItemModel.CorrectScore.Entry,
    val pointsHome: Int,
    val pointsAway: Int,
) {

    /**
     * Maps the difference to 1, -1 or 0, so 2-1 gives 1, 0-3 gives -1 and 1-1 gives 0.
     */
    fun getResultSign(): Int =
        getPointsDifference()
            .let { pointsDifference ->
                when {
                    pointsDifference > 0 -> 1
                    pointsDifference < 0 -> -1
                    else -> 0
                }
            }

    fun getPointsDifference() = pointsHome - pointsAway
}
