/*
 * Models what can sit at the start of a list row as a closed set of four cases, so a `when` over
 * it must handle every case or use an else branch.
 */
package eu.ralravik.multiplatform.components.listRow

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel
import eu.ralravik.multiplatform.components.assets.AssetsBoundingBoxComponentModel
import eu.ralravik.multiplatform.components.assets.AssetsContainerComponentModel
import icons.ActionIconModel

sealed class ListRowLeadingContentComponentModel : EmptyConfigUIComponentModel {

    /**
     * One shared instance that means the row shows no leading content.
     */
    data object None : ListRowLeadingContentComponentModel()
    data class Icon(val icon: ActionIconModel) : ListRowLeadingContentComponentModel()
    data class Asset(val asset: AssetsBoundingBoxComponentModel) : ListRowLeadingContentComponentModel()
    data class AssetsContainer(val assetContainer: AssetsContainerComponentModel) : ListRowLeadingContentComponentModel()

}
