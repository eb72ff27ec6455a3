/*
 * Builds one text row for a baseball game's two pitchers from an injected Config's labels. The row
 * is a translated header, then the home pitcher and the away pitcher. Each pitcher is shown as
 * name, an optional bracketed short name and a parenthesized record. The record gets a winner or
 * loser label only once the game is finished.
 */
package app.evlevan.format

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import settings.Config

class BaseballPitcherRowFormatter2 : BaseballPitcherRowFormatter,
    KoinComponent {
    private val translations: Config by inject()

    public override fun execute(model: BaseballPitcherRowModel): String? {
        return formatRow(model)
    }

    fun formatRow(model: BaseballPitcherRowModel): String? {
        // If either name is empty, there is no row at all, rather than a row missing one pitcher.
        if (model.baseballPitcherHome.pitcher.isEmpty() || model.baseballPitcherAway.pitcher.isEmpty()) {
            return null
        }
        return (translations.stringResources.getString(translations.stringResources.headerLabel) + " » "
                + formatPitcher(model.baseballPitcherHome, model.isFinished)) + ", " + formatPitcher(
            model.baseballPitcherAway, model.isFinished
        )
    }

    fun wrapInBrackets(pitcher: String?): String? {
        // Null and empty both give "", so the name is followed directly by the record.
        return if (pitcher != null && pitcher.isNotEmpty()) " [" + pitcher + "]" else ""
    }

    fun formatPitcherLine(hasFinished: Boolean, isWinner: Boolean): String? {
        val label = selectPitcherLabel(hasFinished, isWinner)
        // A null label means the game is not finished, so the record is shown with no label
        // prefix.
        val formattedLabel = if (label != null) "$label, " else return ""
        return formattedLabel
    }

    fun formatPitcher(pitcher: BaseballPitcherRowModel.BaseballPitcher, hasFinished: Boolean): String? {
        val pitcher3CharName = wrapInBrackets(pitcher.threeCharName)
        // Example: "Smith", short name "SMI", finished winner, wins "10", losses "3" gives "Smith
        // [SMI] (<winner label>, 10-3)". If the game is unfinished, the record is " (10-3)".
        val pitcherStarter = (((" ("
                + formatPitcherLine(
            hasFinished,
            pitcher.isWinner
        )) + pitcher.wins) + "-" + pitcher.losses) + ")"

        return pitcher.pitcher + pitcher3CharName + pitcherStarter
    }

    fun selectPitcherLabel(hasFinished: Boolean, isWinner: Boolean): String? {
        val winnerLabel = translations.stringResources.getString(translations.stringResources.winnerLabel)
        val loserLabel = translations.stringResources.getString(translations.stringResources.loserLabel)
        when (hasFinished) {
            true -> return if (isWinner) winnerLabel else loserLabel
            else -> return null
        }
    }
}
