/*
 * Formats runs/wickets, with a d suffix when declared, plus overs and balls as secondary text.
 */
package app.format

import match.model.builder.Result

class FullScoreFormatter(private val oversAndBallsFormatter: CountFormatter) : Converter {

    override fun convert(result: Result?): FormattedScore {
        // The empty instance or an empty result gives two blank strings; a null that is not the
        // empty instance throws at the !! check.
        return if (result === Result.empty() || result!!.isEmpty()) {
            FormattedScore("", "")
        } else {
            val overs = oversAndBallsFormatter.format(result.overs(), result.balls())
            // Example: 180 runs for 7 declared becomes 180/7d.
            val runs = if (result.isDeclared) "${result.runs()}/${result.wickets()}d" else "${result.runs()}/${result.wickets()}"
            FormattedScore(runs, overs)
        }
    }

}
