package app.evlevan.format

/**
 * Formats the result column of a fight.
 */
interface FightColumnFormatter {
    fun execute(model: BothResultColumnModel): String?
}
