/*
 * Collects the enabled flag, stage list and selected position through chained with calls and
 * passes them to ArchiveModel on build. Unset fields keep their defaults, and the builder keeps
 * its values between builds, so a reused builder carries over anything not set again.
 */
package lantetor

import tree.DialogItem
import tree.InitialSelection
import tree.PositionHolder

class ArchiveModelBuilder {
    private var enabled: Boolean = false
    private var stages: List<DialogItem>? = null
    private var selectedStagePosition: PositionHolder = InitialSelection(-1)

    fun withEnabled(enabled: Boolean): ArchiveModelBuilder {
        this.enabled = enabled
        return this
    }

    fun withSelectedPosition(selectedStagePosition: PositionHolder): ArchiveModelBuilder {
        this.selectedStagePosition = selectedStagePosition
        return this
    }

    fun withStages(stages: List<DialogItem>?): ArchiveModelBuilder {
        this.stages = stages
        return this
    }

    fun build(): ArchiveModel {
        return ArchiveModel(enabled, stages, selectedStagePosition)
    }
}
