/*
 * Immutable model pairing an odds indication model with its text value, and serving as the value
 * inside an odds cell model.
 */
package eu.ralravik.multiplatform.components.eventDetail.widget.odds

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

data class OddsValueComponentModel(
    val indicationModel: OddsIndicationComponentModel,
    val value: OddsTextValueComponentModel
) : EmptyConfigUIComponentModel
