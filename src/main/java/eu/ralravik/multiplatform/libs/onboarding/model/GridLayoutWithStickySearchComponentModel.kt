/*
 * Pairs a grid layout with a search prompt model and compares, hashes and prints the pair by
 * value.
 */
package eu.ralravik.multiplatform.libs.onboarding.model

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel
import eu.ralravik.multiplatform.libs.search.model.ButtonsSearchPromptComponentModel

class GridLayoutWithStickySearchComponentModel(
    val gridLayout: GridLayoutComponentModel,
    val searchModel: ButtonsSearchPromptComponentModel
) : EmptyConfigUIComponentModel {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GridLayoutWithStickySearchComponentModel) return false

        // GridLayoutComponentModel's equals compares its items and configuration, so this check
        // reaches down to the individual grid items. The search model is then compared through its
        // own equals.
        if (gridLayout != other.gridLayout) return false
        if (searchModel != other.searchModel) return false

        return true
    }

    override fun hashCode(): Int {
        var result = gridLayout.hashCode()
        result = 31 * result + searchModel.hashCode()
        return result
    }

    override fun toString(): String {
        return "GridLayoutWithStickySearchComponentModel(gridLayout=$gridLayout, searchModel=$searchModel)"
    }
}
