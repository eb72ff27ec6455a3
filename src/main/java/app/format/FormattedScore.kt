/*
 * Main runs-and-wickets text plus optional secondary text such as overs.
 */
package app.format

class FormattedScore(
        val runsAndWickets: String,
        val secondary: String?
)
