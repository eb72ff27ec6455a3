/*
 * Pairs the form data of the home and away teams, one MatchFormsComponentModel each, in one
 * head-to-head model.
 */
package eu.ralravik.multiplatform.components.match.h2h

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel
import eu.ralravik.multiplatform.components.match.statistics.MatchFormsComponentModel

data class MatchH2HFormComponentModel(
        val homeTeam: MatchFormsComponentModel,
        val awayTeam: MatchFormsComponentModel
) : EmptyConfigUIComponentModel
