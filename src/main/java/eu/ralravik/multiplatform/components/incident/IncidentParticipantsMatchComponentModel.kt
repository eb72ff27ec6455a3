/*
 * Groups untyped incidents with a rating badge model, which callers must pass explicitly even when
 * it is null.
 */
package eu.ralravik.multiplatform.components.incident

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel
import eu.ralravik.multiplatform.components.badges.BadgesRatingComponentModel

data class IncidentParticipantsMatchComponentModel(
    val incidents: List<Any>,
    val rating: BadgesRatingComponentModel?,
): EmptyConfigUIComponentModel
