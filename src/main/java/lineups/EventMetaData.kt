package lineups

import app.lineups.LineupsModel
import eu.ralravik.multiplatform.components.incident.lineups.IncidentLineupsComponentModel

/**
 * Turns a player's events into the incident icons shown beside them; null when none of the events
 * has an icon.
 */
interface EventMetaData {
    fun map(dataModel: List<LineupsModel.Event>): IncidentLineupsComponentModel?
}
