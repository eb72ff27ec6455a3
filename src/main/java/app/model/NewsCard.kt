package app.model

import dtoenums.HandicapType

/**
 * Over/under market: one [Opportunity] per handicap line.
 */
interface NewsCard : Subtype {
    interface Opportunity {
        interface Over : Option

        interface Under : Option

        /**
         * The line: its value and the HandicapType it moved by.
         */
        interface Handicap {
            val value: String

            val type: HandicapType
        }

        val over: Over

        val under: Under

        val handicap: Handicap
    }

    /**
     * The [Opportunity] lines, in feed order.
     */
    val opportunities: List<*>
}
