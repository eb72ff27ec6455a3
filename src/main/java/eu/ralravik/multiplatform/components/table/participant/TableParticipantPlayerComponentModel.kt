/*
 * Holds the data for one player entry in a table: an id, an image asset container, a display name,
 * and an optional flag and team name.
 */
package eu.ralravik.multiplatform.components.table.participant

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel
import eu.ralravik.multiplatform.components.assets.AssetsBoundingBoxComponentModel
import eu.ralravik.multiplatform.components.assets.AssetsContainerComponentModel

data class TableParticipantPlayerComponentModel(
    val id: String,
    val image: AssetsContainerComponentModel,
    val name: String,
    val flag: AssetsBoundingBoxComponentModel?,
    val teamName: String?,
) : EmptyConfigUIComponentModel
