/*
 * Wraps a BaseTestModel as a UIComponentModel whose label is the wrapped model's testId.
 */
package eu.ralravik.multiplatform.components.valvano

import valvano.components.model.BaseTestModel

import eu.ralravik.multiplatform.components.UIComponentModel

data class FpUiComponentWrapper<T>(val fpComponent: BaseTestModel, override val configuration: T?):
    UIComponentModel {
    /**
     * Returns configuration itself, so both are null together.
     */
    override val data: T?
        get() = configuration
    override val label: String
        get() = fpComponent.testId

}
