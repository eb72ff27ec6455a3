/*
 * Models a match's odds row as one of two closed shapes: a three-way row with a draw odd between
 * the two participants, or a two-way row without one. Both wrap MatchOddComponentModel entries and
 * compare by those entries, so equality reaches down to each odd's value and winning flag. Because
 * the class is sealed, a when over the type can cover both shapes without an else branch.
 */
package eu.ralravik.multiplatform.components.match.odds

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

sealed class MatchOddsComponentModel : EmptyConfigUIComponentModel {
    class Classic(
        val firstParticipantOdd: MatchOddComponentModel,
        val drawOdd: MatchOddComponentModel,
        val secondParticipantOdd: MatchOddComponentModel,
    ) : MatchOddsComponentModel() {
        /**
         * Equal only to another Classic whose three odds match in order; a NoDraw with the same
         * two outer odds is never equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Classic) return false
            if (firstParticipantOdd != other.firstParticipantOdd) return false
            if (drawOdd != other.drawOdd) return false
            return secondParticipantOdd == other.secondParticipantOdd
        }

        /**
         * Folds the odds in the order first, draw, second, multiplying by 31 at each step, so
         * swapping the two participant odds usually changes the hash.
         */
        override fun hashCode(): Int {
            var result = firstParticipantOdd.hashCode()
            result = 31 * result + drawOdd.hashCode()
            result = 31 * result + secondParticipantOdd.hashCode()
            return result
        }

        override fun toString(): String {
            return "Classic(" +
                "firstParticipantOdd=$firstParticipantOdd, " +
                "drawOdd=$drawOdd, " +
                "secondParticipantOdd=$secondParticipantOdd" +
                ")"
        }
    }

    class NoDraw(
        val firstParticipantOdd: MatchOddComponentModel,
        val secondParticipantOdd: MatchOddComponentModel,
    ) : MatchOddsComponentModel() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NoDraw) return false
            if (firstParticipantOdd != other.firstParticipantOdd) return false
            return secondParticipantOdd == other.secondParticipantOdd
        }

        override fun hashCode(): Int {
            var result = firstParticipantOdd.hashCode()
            result = 31 * result + secondParticipantOdd.hashCode()
            return result
        }

        override fun toString(): String {
            return "NoDraw(" +
                "firstParticipantOdd=$firstParticipantOdd, " +
                "secondParticipantOdd=$secondParticipantOdd" +
                ")"
        }
    }
}
