package lantetor

import tree.DialogItem
import tree.PositionHolder

/**
 * What the stage history dialog shows: whether it can be opened, the stages to pick from and the
 * position of the current stage among them.
 */
interface FrameBuffer {
    val enabled: Boolean
    val selectedPosition: PositionHolder
    val stages: List<DialogItem>?
}
