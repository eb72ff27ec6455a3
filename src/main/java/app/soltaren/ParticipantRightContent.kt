package app.soltaren

import badge.ResourceKey
import eu.ralravik.multiplatform.components.table.TableValueComponentModel
import images.ImageSize
import valvano.components.model.BaseTestModel

/**
 * The right side of a participant table row: an optional rating badge, then the row's values. An
 * expandable row also shows its expand icon, turned over while expanded.
 */
sealed class ParticipantRightContent : BaseTestModel() {
    abstract val badgeRating: ResourceKey?
    abstract val listValues: List<TableValueComponentModel>

    data class Expandable(
        val icon: ImageSize,
        val isExpanded: Boolean,
        override val badgeRating: ResourceKey?,
        override val listValues: List<TableValueComponentModel>,
    ) : ParticipantRightContent()

    data class NonExpandable(
        override val badgeRating: ResourceKey?,
        override val listValues: List<TableValueComponentModel>,
    ) : ParticipantRightContent()
}
