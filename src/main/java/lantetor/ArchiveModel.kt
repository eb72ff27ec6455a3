/*
 * FrameBuffer that holds an enabled flag, stages and a selected position. Each stages read returns
 * a new copy of the list, or null.
 */
package lantetor

import tree.DialogItem
import tree.PositionHolder

class ArchiveModel(
    override val enabled: Boolean,
    stages: List<DialogItem>?,
    override val selectedPosition: PositionHolder,
) : FrameBuffer {
    private val stagesList: List<DialogItem>? = stages

    override val stages: List<DialogItem>?
        get() = stagesList?.toList()
}
