package app.evlevan.format

/**
 * Formats a participant's name for a result row.
 */
interface ParticipantNameFormatter {
    fun execute(model: ParticipantNameFormatterModel): String?
}
