/*
 * Holds one odd's text and a winning flag, and compares by these two values rather than by
 * identity.
 */
package eu.ralravik.multiplatform.components.match.odds

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

class MatchOddComponentModel(
    val value: String,
    val isWinning: Boolean,
) : EmptyConfigUIComponentModel {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MatchOddComponentModel) return false
        return value == other.value && isWinning == other.isWinning
    }

    /**
     * Combines both fields as 31 * hash(value) + hash(isWinning); for value "A" that is 31 * 65 =
     * 2015 plus the flag's hash.
     */
    override fun hashCode(): Int {
        var result = value.hashCode()
        result = 31 * result + isWinning.hashCode()
        return result
    }

    override fun toString(): String {
        return "MatchOddComponentModel(value=$value, isWinning=$isWinning)"
    }
}
