/*
 * Models a draw shift control as nothing, a step back or a step forward, with each step carrying
 * its own paging action.
 */
package eu.ralravik.multiplatform.components.eventDetail.widget.draw

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel
import eu.ralravik.multiplatform.components.actions.ActionsPagingComponentModel

sealed class DrawShiftComponentModel : EmptyConfigUIComponentModel {
    data object Empty : DrawShiftComponentModel()
    /**
     * The second index may be null, and direction defaults to a PREVIOUS paging action.
     */
    data class Predecessor(
        val first: Int,
        val second: Int?,
        val direction: ActionsPagingComponentModel = ActionsPagingComponentModel(ActionsPagingComponentModel.Direction.PREVIOUS)
    ) : DrawShiftComponentModel()

    /**
     * Direction defaults to a NEXT paging action, so only the index must be passed.
     */
    data class Successor(
        val index: Int,
        val direction: ActionsPagingComponentModel = ActionsPagingComponentModel(ActionsPagingComponentModel.Direction.NEXT)
    ) : DrawShiftComponentModel()
}
