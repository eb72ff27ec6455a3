package app.model

/**
 * A member of the GraphQL fragment EventLineupIncident on the lineup incident union; each selected
 * incident type carries its incident data (EventLineupIncidentData: id and player).
 */
interface EventLineupIncident
