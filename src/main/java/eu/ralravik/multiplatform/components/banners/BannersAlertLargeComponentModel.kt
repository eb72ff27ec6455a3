/*
 * Large alert banner models in two layouts, neither needing configuration; Single has one positive
 * and one negative button of distinct types.
 */
package eu.ralravik.multiplatform.components.banners

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel
import eu.ralravik.multiplatform.components.buttons.ButtonsPrimarySubtleComponentModel
import eu.ralravik.multiplatform.components.buttons.text.ButtonsTextSmallComponentModel

sealed interface BannersAlertLargeComponentModel : EmptyConfigUIComponentModel {
    data class Single(
        val title: String,
        val subtitle: String,
        val btnPositive: ButtonsPrimarySubtleComponentModel,
        val btnNegative: ButtonsTextSmallComponentModel,
    ) : BannersAlertLargeComponentModel

    /**
     * Unlike Single, buttons here is a list typed as Any, so its element types are not fixed.
     */
    data class Compact(
        val title: String,
        val subtitle: String,
        val buttons: List<Any>,
    ) : BannersAlertLargeComponentModel
}
