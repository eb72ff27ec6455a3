package app.score.view

import views.AddedTimeView
import views.ExtraView

/**
 * The score views of one event row: the current results, the part results below them and the
 * layout holding the parts. Each is null when the row layout lacks that view.
 */
interface FrameBuffer {
    fun homeResult(): AddedTimeView?

    fun awayResult(): AddedTimeView?

    fun homePart(): AddedTimeView?

    fun awayPart(): AddedTimeView?

    fun parts(): ExtraView?
}
