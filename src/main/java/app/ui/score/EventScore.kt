package app.ui.score

/**
 * The score line of one event header: two sides for a duel, or one result text for an event
 * without a duel.
 */
sealed class EventScore {

    /**
     * Home and away score texts, shown in the text size of [scoreType].
     */
    data class EventScoreDuel(
        val home: String,
        val away: String,
        val scoreType: ScoreType = ScoreType.DefaultM,
    ) : EventScore() {

        enum class ScoreType {
            DefaultXS,
            DefaultM,
        }
    }

    /**
     * One result text for the whole event, of the given sport [type].
     */
    data class EventScoreEvneDex(
        val result: String,
        val type: Type,
    ) : EventScore() {

        enum class Type {
            Golf,
        }
    }
}
