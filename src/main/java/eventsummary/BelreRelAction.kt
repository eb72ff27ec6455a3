package eventsummary

import eu.ralravik.multiplatform.components.UIComponentModel
import eu.ralravik.multiplatform.components.valvano.FpUiComponentWrapper
import belrerel.BelreRelModel

class BelreRelAction(
    private val eventSummaryComponents: EventSummaryComponents,
    private val uiComponent: UIComponentModel,
) : () -> Unit {
    /**
     * Throws ClassCastException unless the component is an FpUiComponentWrapper whose data is an
     * BelreRelModel.
     */
    override operator fun invoke() {
        eventSummaryComponents.components.sendBelreRel((uiComponent as FpUiComponentWrapper<*>).data as BelreRelModel)
    }
}
