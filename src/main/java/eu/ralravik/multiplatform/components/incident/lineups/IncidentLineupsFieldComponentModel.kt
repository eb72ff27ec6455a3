/*
 * Lineup model holding untyped entries and a required isDense flag, with no defaults.
 */
package eu.ralravik.multiplatform.components.incident.lineups

data class IncidentLineupsFieldComponentModel(
    val list: List<Any>,
    val isDense: Boolean,
): IncidentLineupsComponentModel
