/*
 * Immutable model for the logo in an odds row, where only the image and the clickability flag must
 * be given and the rest have defaults.
 */
package eu.ralravik.multiplatform.components.eventDetail.widget.odds

import eu.ralravik.multiplatform.components.UIComponentModel
import eu.ralravik.multiplatform.repository.model.image.ImageSource
import odds2.OddsButtonType
import odds2.OddsConfigurationModel

data class OddsLogoComponentModel(
    val logoImage: ImageSource?,
    val isClickable: Boolean,
    val type: OddsButtonType = OddsButtonType.LOGO,
    override val configuration: OddsConfigurationModel = OddsConfigurationModel(0, null, null)
) : UIComponentModel
