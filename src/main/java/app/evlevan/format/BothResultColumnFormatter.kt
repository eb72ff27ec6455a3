package app.evlevan.format

/**
 * Formats the result column shown for both participants.
 */
interface BothResultColumnFormatter {
    fun execute(model: BothResultColumnModel): String?
}
