/*
 * Models the kinds of score a match can show, and each variant reports through hasResult whether
 * any result is present. Most variants look only at their main result string, but FinalResult also
 * counts a round number on its own, and Empty never has a result.
 */
package app.sport.model

sealed interface MatchState {

    val hasResult: Boolean

    data class Basic(
        val result: String?,
    ) : MatchState {

        override val hasResult: Boolean
            get() = result != null
    }

    data class BasicWithIncidents(
        val result: String?,

        val incidents: List<Indicator>,
    ) : MatchState {

        override val hasResult: Boolean
            get() = result != null
    }

    data class FinalResult(
        val finalResult: String?,

        val finalRoundNumber: Int?,
    ) : MatchState {

        /**
         * A round number with a null finalResult still counts as a result.
         */
        override val hasResult: Boolean
            get() = finalRoundNumber != null || finalResult != null
    }

    data class Serve(
        val result: String?,

        val stageResult: String?,

        val currentGameResult: String?,
    ) : MatchState {

        /**
         * Only result is checked, so a null result alongside a stage or game score still reports
         * false.
         */
        override val hasResult: Boolean
            get() = result != null
    }

    data object Empty : MatchState {

        override val hasResult = false
    }
}
