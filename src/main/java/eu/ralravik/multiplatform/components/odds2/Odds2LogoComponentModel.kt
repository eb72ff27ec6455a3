/*
 * Describes the logo at the start of an odds row: its image, whether it can be clicked, the button
 * type and the odds configuration.
 */
package eu.ralravik.multiplatform.components.odds2

import eu.ralravik.multiplatform.components.UIComponentModel
import eu.ralravik.multiplatform.repository.model.image.ImageSource
import odds2.OddsButtonType
import odds2.OddsConfigurationModel

data class Odds2LogoComponentModel(
    val logoImage: ImageSource,
    val isClickable: Boolean,
    val type: OddsButtonType,
    override val configuration: OddsConfigurationModel
) : UIComponentModel
