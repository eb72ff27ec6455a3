/*
 * Input for participant name formatting. Both flags default to off, so only the bare name is
 * shown.
 */
package app.evlevan.format

data class ParticipantNameFormatterModel(val name: String?, val addNational: Boolean = false, val drawWinner: Boolean = false)
