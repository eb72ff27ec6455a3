package duel.detail

/**
 * The incidents of an event; a highlight points at one of them by the incident's numeric id.
 */
data class EventIncidentListModel(val incidents: List<Incident>) {
    data class Incident(val id: Int)
}
