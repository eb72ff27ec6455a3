/*
 * Immutable model for a single odds cell, combining a category string, its value model, a win flag
 * and a clickability flag with a required configuration.
 */
package eu.ralravik.multiplatform.components.eventDetail.widget.odds

import eu.ralravik.multiplatform.components.UIComponentModel
import odds2.OddsConfigurationModel

data class OddsContainerComponentModel(
    val category: String,
    val value: OddsValueComponentModel,
    val win: Boolean,
    val isClickable: Boolean,
    override val configuration: OddsConfigurationModel
) : UIComponentModel
