/*
 * Builds the result text for a fight. If no detailed data is used, formatOutcome gives a draw
 * label, or a finish method plus a round suffix. If a winner is known, the winner's name is shaped
 * by showLabel and showDetails, then joined with the finish method and the round. The finish
 * method comes from the home side's MMA_FINAL_RESULT code, with a fallback NC check on the home
 * side's CURRENT value. Labels are looked up through the injected Config on each call.
 */
package app.evlevan.format

import app.ui.eventstage.FightEventResultsModel
import eu.ralravik.multiplatform.repository.model.entity.TeamSide
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import parts.PartType
import settings.Config

/**
 * Formatter for the String label, which holds information about the result of the fight
 */
class EvleVanFormatter @JvmOverloads constructor(
    private val hideNames: Boolean = false, private val showLabel: Boolean = false,
    private val showDetails: Boolean = false, private val participantNameFormatter: ParticipantNameFormatter = DefaultParticipantNameFormatter()
) : FightEventResultsFormatter, KoinComponent {

    private val translations: Config by inject()

    override fun execute(model: FightEventResultsModel): String? {
        return formatFightResult(model)
    }

    /**
     * A current result like "NC/2" becomes the NC label plus " - <round 2>"; without "/" or an
     * integer after it, no round suffix is added.
     */
    fun formatNcResult(results: Map<TeamSide?, Map<PartType?, String?>?>): String? {
        // Only the home side's CURRENT value is checked. Example: "NC" has no "/", and "NC/0"
        // gives round 0, so both return just the NC label.
        val currentResult = results[TeamSide.HOME]?.get(PartType.CURRENT)
        if (currentResult != null && currentResult.startsWith("NC")) {
            return (translations.stringResources.getString(translations.stringResources.ncLabel)
                    + formatRoundSuffix(currentResult.substringAfter("/", "").toIntOrNull()))
            }
        return ""
    }

    // Formats the result of the fight
    fun formatFightResult(model: FightEventResultsModel): String? {
        // ret stays "" when details exist but there is neither a winner nor a draw.
        var ret: String? = ""
        // HIDE NAMES
        val detailedResultData = if (this.hideNames) null else model.detailedResultData
        if (detailedResultData == null) {
            return formatOutcome(model.isResultDraw, model.finishedRound, model.typedResults())
        }
        // A scheduled fight gives empty text, even though results may exist.
        if (detailedResultData.isScheduled) {
            return ""
        }


        // Both names are formatted with default flags, so any nationality suffix is dropped and no
        // draw marker is added.
        var name: String? = participantNameFormatter.execute(ParticipantNameFormatterModel(detailedResultData.homeParticipantName))
        val awayParticipantName: String? = participantNameFormatter.execute(ParticipantNameFormatterModel(detailedResultData.awayParticipantName))
        if (detailedResultData.winner === TeamSide.HOME) {
            name = name
        } else {
            // With no winner, the name is "", and the draw branch below decides the text.
            name = if (detailedResultData.winner === TeamSide.AWAY) awayParticipantName else ""
            // AWAY team win
        }
        // showDetails with showLabel gives "<participant label>: name". showDetails alone keeps
        // the bare name. Without showDetails, the name is cleared, leaving only the method and
        // round.
        if (detailedResultData.winner != null) {
            // SHOW LABEL
            if (showDetails && showLabel) {
                name = translations.stringResources.getString(translations.stringResources.participantLabel) + ": " + name
                // HIDE DETAILS
            } else if (!showDetails) {
                // set empty name
                name = ""
            }

            // Try to format the finish method
            var result: String? = formatFinishMethod(model.typedResults())
            // If there is a finish method set
            if (result!!.length > 0) {
                // If there is a name before label, add a line
                // break
                if (name!!.length != 0) {
                    // Example: name "Ann Lee", KO code, round 2 gives "Ann Lee\n<KO label> -
                    // <round 2 text>". With an empty name there is no line break.
                    name += "\n"
                }
                // Append label at the end
                name += result
            }

            // The round suffix is added even when both name and method are empty. For example,
            // round 3 with neither gives " - <round 3 text>".
            ret = name + formatRoundSuffix(model.finishedRound)

        } else if (model.isResultDraw) {
            // Is draw...
            ret = formatOutcome(model.isResultDraw, model.finishedRound, model.typedResults())
        }
        // A winner-less, non-draw result with details gives "".
        return ret
    }

    fun formatOutcome(
        isResultDraw: Boolean, finishedRound: Int?,
        results: Map<TeamSide?, Map<PartType?, String?>?>): String? {
        // The draw label appears only if the home side holds no non-null value. A draw with a
        // finish code shows that method and round instead.
        if (isResultDraw && isEmptyResult(results)) {
            return translations.stringResources.getString(translations.stringResources.drawLabel)
        }
        return (formatFinishMethod(results)
                + formatRoundSuffix(finishedRound))
    }

    fun formatRoundSuffix(finishedRound: Int?): String? {
        // Each "%s" in the round format is replaced by the number. The text is used only for a
        // non-null, non-zero round, so null and 0 both give "".
        val roundSuffix = translations.stringResources.getString(translations.stringResources.roundFormat).replace("%s", finishedRound.toString())
        return if (finishedRound != null && finishedRound != 0) " - $roundSuffix" else ""
    }

    fun formatFinishMethod(results: Map<TeamSide?, Map<PartType?, String?>?>): String? {
        var result: String? = null
        // Only the home side's final-result code is read. The away side's entries do not affect
        // the method.
        val finalResult = results[TeamSide.HOME]?.get(PartType.MMA_FINAL_RESULT)
        if (finalResult != null) {
            // Only the listed codes map to labels. Any other value leaves result null, so the NC
            // check decides.
            when (finalResult) {
                "148" -> result = translations.stringResources.getString(translations.stringResources.tkoLabel)
                "91" -> result = translations.stringResources.getString(translations.stringResources.koLabel)
                "92" -> result = translations.stringResources.getString(translations.stringResources.submissionLabel)
                "93" -> result = translations.stringResources.getString(translations.stringResources.decisionLabel)
                "156" -> result = translations.stringResources.getString(translations.stringResources.ncLabel)
                "201" -> result = translations.stringResources.getString(translations.stringResources.technicalDecisionLabel)
            }
        }
        // formatNcResult returns "" when the current result is not NC, so this concatenates safely
        // in the callers.
        return result ?: formatNcResult(results)
    }

    fun isEmptyResult(results: Map<TeamSide?, Map<PartType?, String?>?>): Boolean {
        var hasResult = false
        val homeResult = results[TeamSide.HOME]
        // A missing or empty home map counts as empty, whatever the away side holds.
        if (homeResult == null || homeResult.isEmpty()) {
            return true
        }
        val keyIterator: Iterator<PartType?> = homeResult.keys.iterator()
        while (keyIterator.hasNext()) {
            val key = keyIterator.next()
            // One non-null value under any home key is enough to count as a result.
            if (homeResult.get(key) != null) hasResult = true
        }

        return !hasResult
    }

    companion object {
    }
}

// The model holds its results as Map<*, *>; they are per side, per part, as the feeds give them.
@Suppress("UNCHECKED_CAST")
private fun FightEventResultsModel.typedResults() = results as Map<TeamSide?, Map<PartType?, String?>?>
