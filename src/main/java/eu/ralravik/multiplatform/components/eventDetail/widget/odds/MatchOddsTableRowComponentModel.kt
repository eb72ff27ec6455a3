/*
 * Table-form counterpart of the list row model, with the same logo and untyped values but a
 * nullable MatchOddsConfiguration instead of OddsConfigurationModel.
 */
package eu.ralravik.multiplatform.components.eventDetail.widget.odds

import eu.ralravik.multiplatform.components.UIComponentModel
import match.odds.MatchOddsConfiguration

data class MatchOddsTableRowComponentModel(
    val logoModel: OddsLogoComponentModel,
    val oddsValues: List<*>,
    override val configuration: MatchOddsConfiguration?
) : UIComponentModel
