/*
 * Holds display values for a small bookmaker button: a label, a trailing icon and two colours kept
 * as plain strings.
 */
package eu.ralravik.multiplatform.components.buttons.bookmaker

import eu.ralravik.multiplatform.components.UIComponentModel
import eu.ralravik.multiplatform.repository.model.image.ImageSource
import odds2.OddsConfigurationModel

/**
 * Every field is required, and it overrides configuration from UIComponentModel by carrying an
 * OddsConfigurationModel.
 */
data class ButtonsBookmakerSmallComponentModel(
    val text: String,
    val backgroundColor: String,
    val textColor: String,
    val trailingIcon: ImageSource,
    override val configuration: OddsConfigurationModel,
) : UIComponentModel
