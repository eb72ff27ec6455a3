/*
 * Describes which event list to show for a sport: either its live list or its list for one
 * calendar date. Live and Day each define value equality by hand over their own properties, and
 * day() builds a Day from a date string.
 */
package eventlist2

import kotlinx.datetime.LocalDate

sealed class ListConfiguration(open val sportId: Int) {

    class Live(override val sportId: Int) : ListConfiguration(sportId) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is Live) return false

            if (sportId != other.sportId) return false

            return true
        }

        override fun hashCode(): Int {
            // The sport id itself is the hash, so Live(5) hashes to 5.
            return sportId
        }

        override fun toString(): String {
            return "Live(sportId=$sportId)"
        }


    }

    class Day(override val sportId: Int, val date: LocalDate) : ListConfiguration(sportId) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is Day) return false

            if (sportId != other.sportId) return false
            if (date != other.date) return false

            return true
        }

        override fun hashCode(): Int {
            // Day(1, d) hashes to 31 plus the hash of d. A Live and a Day with the same sport id
            // never compare equal, because each equals checks its own type.
            return 31 * sportId + date.hashCode()
        }

        override fun toString(): String {
            return "Day(sportId=$sportId, date=$date)"
        }
    }

    companion object {

        /**
         * The date must be an ISO year-month-day string, and a malformed string makes
         * LocalDate.parse throw.
         */
        fun day(sportId: Int, date: String): ListConfiguration {
            return Day(sportId, LocalDate.parse(date))
        }
    }
}
