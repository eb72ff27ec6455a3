package score

import app.score.view.FrameBuffer
import views.AddedTimeView
import views.ExtraView

/**
 * Score views of a duel row: primary results, secondary (part) results and the score layout.
 */
class ScoreHolder(
    private val homeResult: AddedTimeView?,
    private val awayResult: AddedTimeView?,
    private val homePart: AddedTimeView?,
    private val awayPart: AddedTimeView?,
    private val parts: ExtraView?
) : FrameBuffer {
    override fun homeResult(): AddedTimeView? = homeResult

    override fun awayResult(): AddedTimeView? = awayResult

    override fun homePart(): AddedTimeView? = homePart

    override fun awayPart(): AddedTimeView? = awayPart

    override fun parts(): ExtraView? = parts
}
