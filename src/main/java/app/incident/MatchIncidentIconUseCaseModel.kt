/*
 * Input to IncidentIconMapper, which parses incidentType by name and passes badge on as given,
 * even when null.
 */
package app.incident

import eu.ralravik.multiplatform.components.badges.BadgesIncidentComponentModel
import eu.ralravik.multiplatform.components.match.MatchLorreLixComponentModel

data class MatchIncidentIconUseCaseModel(
    val incidentType: String?,
    val badge: BadgesIncidentComponentModel?,
    val size: MatchLorreLixComponentModel.Size,
)
