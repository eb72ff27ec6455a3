/*
 * Models one entry in a match's incident list as a sealed choice: either a full incident or an
 * empty placeholder that holds only a label.
 */
package eu.ralravik.multiplatform.components.match.incident

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel
import eu.ralravik.multiplatform.components.match.MatchLorreLixComponentModel
import layout.Alignment

sealed class MatchIncidentComponentModel : EmptyConfigUIComponentModel {

    /**
     * Time text and incident info are nullable, so an incident can render without them.
     */
    data class MatchIncident(
            val alignment: Alignment,
            val labels: MatchIncidentsLabelsStackComponentModel,
            val timeText: String?,
            val incidentInfo: MatchLorreLixComponentModel?,
    ) : MatchIncidentComponentModel()

    /**
     * The empty case carries just its label, overriding the inherited property.
     */
    data class MatchEmptyIncident(override val label: String) : MatchIncidentComponentModel()
}
