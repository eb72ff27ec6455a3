/*
 * Combines the three parts of a participant header into one immutable value: a subheader, a body
 * layout variant and an optional info section.
 */
package eu.ralravik.multiplatform.components.headers.participant

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel
import eu.ralravik.multiplatform.components.headers.participant.subheader.HeadersParticipantSubheaderComponentModel
import eu.ralravik.multiplatform.components.headers.participantbody.HeadersParticipantBodyComponentModel
import eu.ralravik.multiplatform.components.headers.participantinfo.HeadersParticipantInfoComponentModel

/**
 * The info field is nullable but has no default, so callers must pass null when there is none.
 */
data class HeadersParticipantComponentModel(
    val subheader: HeadersParticipantSubheaderComponentModel,
    val body: HeadersParticipantBodyComponentModel,
    val info: HeadersParticipantInfoComponentModel?,
) : EmptyConfigUIComponentModel
