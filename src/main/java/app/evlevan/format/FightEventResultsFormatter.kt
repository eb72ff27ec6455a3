package app.evlevan.format

import app.ui.eventstage.FightEventResultsModel

/**
 * Formats the results of a fight event into one line.
 */
interface FightEventResultsFormatter {
    fun execute(model: FightEventResultsModel): String?
}
