/*
 * Carries the home and away scores as display strings rather than numbers.
 */
package eu.ralravik.multiplatform.components.match

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

data class MatchResultScoreComponentModel(
    val homeScore: String,
    val awayScore: String
) : EmptyConfigUIComponentModel
