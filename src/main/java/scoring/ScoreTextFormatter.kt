/*
 * Formats the current home and away parts of an EventStatusModel as dotted score text. The last
 * piece goes in brackets, on the same line or the next depending on multiline. splitScore
 * normalises the raw string first, and formatScore then picks a layout from the piece count and
 * whether the first piece is "0".
 */
package scoring

import parts.PartType
import app.ui.eventstage.EventStatusModel
import app.ui.score.EventScore
import app.ui.score.EventScore.EventScoreDuel.ScoreType

class ScoreTextFormatter(private val multiline: Boolean) : ResultsFormatter {

    override fun map(data: Any): EventScore = format(data as EventStatusModel)

    fun format(model: EventStatusModel): EventScore {
        val scoreType = PartType.CURRENT
        val home = formatScore(model.getHomePart(scoreType), multiline)
        val away = formatScore(model.getAwayPart(scoreType), multiline)
        return EventScore.EventScoreDuel(home, away, ScoreType.DefaultXS)
    }

    fun formatScore(score: String?, multiline: Boolean): String {
        if (score == null) return ""
        val sep = if (multiline) "\n" else " "

        var formattedScore = ""

        val scores = splitScore(score)
        if (scores.isEmpty()) return formattedScore
        if ((scores[0] == "0") && (scores.size == 4)) {
            formattedScore = scores[1] + "." + scores[2] + sep + "(" + scores[3] + ")"
        } else if ((scores[0] == "0") && (scores.size == 2)) {
            formattedScore = "(" + scores[1] + ")"
        } else if (scores.size == 4) {
            formattedScore = scores[0] + "." + scores[1] + "." + scores[2] + sep + "(" + scores[3] + ")"
        }
        return formattedScore
    }

    // Splits on dots, drops trailing empty parts and turns the remaining empty parts into "0".
    fun splitScore(score: String): Array<String> {
        val split = score.split(".")
        // Example: "1..3.." splits to ["1","","3","",""]; the last non-empty index is 2, so the
        // result is ["1","0","3"]. Input with no non-empty piece, such as "..", gives an empty
        // array.
        val index = split.indexOfLast { it.isNotEmpty() }
        return if (index >= 0) {
            split.take(index + 1).map { if (it.isEmpty()) "0" else it }.toTypedArray()
        } else {
            emptyArray()
        }
    }
}
