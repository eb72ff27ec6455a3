/*
 * Immutable model for one odds row in list form: a logo model, its odds values and a required odds
 * configuration.
 */
package eu.ralravik.multiplatform.components.eventDetail.widget.odds

import eu.ralravik.multiplatform.components.UIComponentModel
import odds2.OddsConfigurationModel

data class MatchOddsListRowComponentModel(
    val logoModel: OddsLogoComponentModel,
    val oddsValues: List<*>,
    override val configuration: OddsConfigurationModel
) : UIComponentModel
