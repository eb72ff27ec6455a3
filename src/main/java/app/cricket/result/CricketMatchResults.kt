/*
 * Holds home and away innings, each with up to three team name entries, and builds one entry's
 * display text. formatName emits text only when the entry's qualified state (active, last and
 * winner all true) matches the serve argument, and skips entries whose name is "0". Entries that
 * are not last end with " & ", so entries can be joined by concatenating their results.
 */
package app.cricket.result

import cricket.CricketFormat

class CricketMatchResults(val homeResult: TeamInnings, val awayResult: TeamInnings) {

    class CricketTeamName(
        private val name: String?,
        private val code: String?,
        private val qualifier: String?,
        private val status: String?,
        private val last: Boolean,
        private val winner: Boolean,
        private val active: Boolean
    ) {
        companion object

        /**
         * The status is parsed as an integer: 1 gives "d", while null, non-numeric or any other
         * value gives an empty string.
         */
        private fun getStatusSuffix(): String {
            return (status?.toIntOrNull()?.let {
                when (it) {
                    1 -> "d"
                    else -> ""
                }
            } ?: "")
        }

        private fun getQualifierSuffix(): String {
            return qualifier?.let { " ($qualifier)" } ?: ""
        }

        private fun getCodeSuffix(): String {
            return code?.let { "/$code" } ?: ""
        }

        fun formatName(serve: Boolean, format: CricketFormat?): String {
            var result = ""
            // Example: with serve false, an entry that is active, last and winner returns an empty
            // string.
            if (isQualified() == serve) {
                if (this.name != "0") {
                    result += getNameOrEmpty()
                    // For ODI or T20 the code and status are always appended; for other formats, a
                    // code of "10" suppresses both.
                    if (format in listOf(CricketFormat.ODI, CricketFormat.T20) || this.code != "10") {
                        result += getCodeSuffix() + getStatusSuffix()
                    }
                    // Outside ODI and T20, only a last entry that is also the winner gets the
                    // qualifier in parentheses.
                    if (format in listOf(CricketFormat.ODI, CricketFormat.T20) || (this.winner && this.last)) {
                        result += getQualifierSuffix()
                    }
                    if (!this.last) result += " & "
                }
            }
            return result
        }

        private fun getNameOrEmpty() = name ?: ""

        private fun isQualified(): Boolean = this.active && this.last && this.winner
    }

    class TeamInnings(val primary: CricketTeamName?, val secondary: CricketTeamName?, val tertiary: CricketTeamName?)
}
