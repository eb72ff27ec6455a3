/*
 * Lineup model whose only state is an untyped list.
 */
package eu.ralravik.multiplatform.components.incident.lineups

data class IncidentLineupsListComponentModel(
    val list: List<Any>,
): IncidentLineupsComponentModel {

    /**
     * Returns a copy holding the given list; this instance keeps its old list.
     */
    fun withList(list: List<Any>): IncidentLineupsListComponentModel {
        return copy(list = list)
    }
}
