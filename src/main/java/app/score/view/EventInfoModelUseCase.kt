package app.score.view

/**
 * Fills the game-part cells of a score view holder from a duel event's score.
 */
interface EventInfoModelUseCase {
    fun bind(model: DuelEventScoreModel, viewHolder: FrameBuffer)
}
