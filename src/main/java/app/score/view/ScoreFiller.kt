package app.score.view

/**
 * Fills a score view holder with a darts score.
 */
interface ScoreFiller {
    fun bind(model: DartsScoreModel, viewHolder: FrameBuffer)
}
