package app.model

import dtoenums.HandicapType

/**
 * Asian-handicap market: one [Detail] per handicap line.
 */
interface NewsItem : Subtype {
    interface Detail {
        interface Home : Option

        interface Away : Option

        /**
         * The line: its value and the HandicapType it moved by.
         */
        interface Handicap {
            val value: String

            val type: HandicapType
        }

        val home: Home

        val away: Away

        val handicap: Handicap
    }

    /**
     * The [Detail] lines, in feed order.
     */
    val opportunities: List<*>
}
