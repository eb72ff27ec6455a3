/*
 * Models prematch odds as one of three shapes: two values, three values including a draw, or none.
 */
package app.eventlist6

sealed interface ParticipantScore  {
    data class HomeAwayScore(val home: String, val away: String) : ParticipantScore {
        /**
         * Overrides the generated text with a shorter label than the class name, such as
         * HomeAway(home=1.5, away=2.1).
         */
        override fun toString(): String = "HomeAway(home=$home, away=$away)"
    }

    data class HomeDrawAwayScore(val home: String, val draw: String, val away: String) : ParticipantScore {
        override fun toString(): String = "HomeDrawAway(home=$home, draw=$draw, away=$away)"
    }

    data object EmptyScore : ParticipantScore {
        override fun toString(): String = "Empty"
    }
}
