/*
 * Describes one participant for the Participants trailing case; the image may be null but must
 * still be passed, while isDisabled defaults to false.
 */
package eu.ralravik.multiplatform.components.listRow

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel
import eu.ralravik.multiplatform.components.assets.AssetsBoundingBoxComponentModel

data class ListSelectParticipantComponentModel(
    val imageModel: AssetsBoundingBoxComponentModel?,
    val name: String,
    val isDisabled: Boolean = false
) : EmptyConfigUIComponentModel
