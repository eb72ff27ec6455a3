package bottomsheet2

import bottomsheet.BottomSheetContentModel
import eu.ralravik.multiplatform.components.UIComponentModel

/**
 * Bottom sheet content made of UI components, drawn in list order.
 */
data class UIComponentBottomSheetModel(
    val components: List<UIComponentModel>,
) : BottomSheetContentModel
