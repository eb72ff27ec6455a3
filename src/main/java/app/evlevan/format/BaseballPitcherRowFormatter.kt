package app.evlevan.format

/**
 * Formats the row naming both teams' pitchers.
 */
interface BaseballPitcherRowFormatter {
    fun execute(model: BaseballPitcherRowModel): String?
}
