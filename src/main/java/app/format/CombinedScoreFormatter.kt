/*
 * Formats a cricket score, showing runs alone once all ten wickets have fallen.
 */
package app.format

import match.model.builder.Result

class CombinedScoreFormatter(private val fullScoreFormatter: FullScoreFormatter,
                             private val oversAndBallsFormatter: CountFormatter) : Converter {

    override fun convert(result: Result?): FormattedScore {
        // Ten wickets gives runs only, e.g. 245 rather than 245/10, with overs and balls as
        // secondary text; any other count defers to fullScoreFormatter.
        return if (result!!.wickets() == 10)
            FormattedScore("${result.runs()}",
                    oversAndBallsFormatter.format(result.overs(), result.balls()))
        else
            fullScoreFormatter.convert(result)
    }

}
