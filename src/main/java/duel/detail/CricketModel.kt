/*
 * Collects cricket detail data. Chained Builder calls set the format and the sentence and add one
 * run-rate string per team side, then build() wraps the collected values in a Cricket. Any field
 * left unset stays null.
 */
package duel.detail

import eu.ralravik.multiplatform.repository.model.entity.TeamSide
import cricket.CricketFormat

data class Cricket(
    val type: CricketFormat?,
    val sentence: String?,
    val runRate: Map<TeamSide, String>,
) {
    data class Builder(
        private var type: CricketFormat? = null,
        private var sentence: String? = null,
        private val runRate: MutableMap<TeamSide, String> = mutableMapOf()
    ) {
        fun setSentence(value: String) = apply { sentence = value }
        /**
         * Adding a side again replaces its earlier run rate.
         */
        fun addRunRate(side: TeamSide, value: String) = apply {
            runRate[side] = value
        }
        fun setType(value: CricketFormat) = apply {
            type = value
        }
        fun build() = Cricket(type, sentence, runRate)
    }
}
