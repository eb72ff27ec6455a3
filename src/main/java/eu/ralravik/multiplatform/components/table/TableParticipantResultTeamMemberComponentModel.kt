/*
 * Immutable data holder for one team member in a participant result, with a nullable flag.
 */
package eu.ralravik.multiplatform.components.table

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

data class TableParticipantResultTeamMemberComponentModel(
    val flag: Int?,
    val name: String,
    val id: String,

    ) : EmptyConfigUIComponentModel
