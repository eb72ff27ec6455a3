/*
 * One odds row: an optional logo and a list of odds containers, where any entry may be null.
 */
package eu.ralravik.multiplatform.components.odds2

import eu.ralravik.multiplatform.components.UIComponentModel
import odds2.OddsConfigurationModel

data class Odds2RowComponentModel(
    val logoModel: Odds2LogoComponentModel?,
    val oddsValues: List<Odds2ContainerComponentModel?>,
    override val configuration: OddsConfigurationModel
) : UIComponentModel
