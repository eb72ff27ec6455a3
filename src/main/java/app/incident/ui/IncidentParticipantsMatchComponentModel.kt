/*
 * An immutable holder pairing the incidents to display with an optional rating key; it names
 * itself by its simple class name.
 */
package app.incident.ui

import badges.ui.ResourceKey
import match.incident.MatchIncidentModel
import valvano.components.model.BaseTestModel

data class IncidentParticipantsMatchComponentModel(
    val incidents: List<MatchIncidentModel>,
    val rating: ResourceKey?
) : BaseTestModel() {
    override var modelName: String = IncidentParticipantsMatchComponentModel::class.simpleName.toString()
}
