/*
 * Identifies an event participant with an optional stage; equality compares all three ids.
 */
package app.draw

data class EvneDexKey(val eventId: String, val eventParticipantId: String, val stageId: String?) : SectionBuilder
