/*
 * Folds feed elements into odds markets: AA names the market, ODA starts an outcome, and each ODC
 * starts an entry that takes its odds from ODB and ODD. Pending entry fields live in local
 * variables that saveCurrentRow flushes before a new column, a new outcome or a row end. An
 * END_ROW anchor closes the market.
 */
package app.token

import app.odds2.Odds2Value.Direction
import odds.OddsData
import odds.OddsEntry
import odds.OddsMarket
import odds.OddsOutcome

class OddsFeedParser {
    
    companion object {
        private const val ADDRESS_KEY = "AA"
        private const val ROW_ADDRESS_KEY = "ODA"
        private const val COLUMN_NUMBER_KEY = "ODC"
        private const val ODDS_VALUE_KEY = "ODB"
        private const val ODDS_DIRECTION_KEY = "ODD"
    }
    
    /**
     * Parses odds data from feed elements
     */
    fun parseOdds(oddsData: Sequence<FeedElement>): OddsData {
        val currentMarkets = mutableMapOf<String, OddsMarket>()
        var currentColumns = mutableMapOf<String, OddsOutcome>()
        var currentRowValues: MutableList<OddsEntry>? = null
        var currentAddress: String? = null
        
        // Current row state
        var currentColumnActive: Boolean? = null
        var currentOddsValue: Double? = null
        var currentOddsDirection: Direction? = null
        
        // Adds an entry only after an ODC has set currentColumnActive, defaulting a missing
        // direction to NONE and a missing value to 0.0. If no ODA has been seen, the entry is
        // dropped, but the fields are still reset.
        fun saveCurrentRow() {
            if (currentColumnActive != null) {
                // Create an odds entry with the collected data
                currentRowValues?.add(
                    OddsEntry(
                        currentColumnActive!!,
                        currentOddsDirection ?: Direction.NONE,
                        currentOddsValue ?: 0.0
                    )
                )
                
                // Reset row state
                currentOddsDirection = null
                currentOddsValue = null
                currentColumnActive = null
            }
        }
        
        oddsData.forEach { element ->
            when {
                element is FeedElement.Value && element.property == ADDRESS_KEY -> {
                    currentAddress = element.value
                }
                
                element is FeedElement.Value && element.property == ROW_ADDRESS_KEY -> {
                    // Save previous row before starting new one
                    saveCurrentRow()
                    // Entries saved from now on are added to this list object, the one passed to
                    // the new outcome, and a repeated ODA value in the same row replaces the
                    // earlier outcome.
                    currentRowValues = mutableListOf()
                    
                    // Use ODA as the key
                    currentColumns[element.value] = OddsOutcome(
                        selectionNumber = element.value,
                        entries = currentRowValues!!
                    )
                }
                
                element is FeedElement.Value && element.property == COLUMN_NUMBER_KEY -> {
                    saveCurrentRow() // Save previous column before starting new one
                    // Nonzero integer text such as "2" gives true, and "0" or non-numeric text
                    // gives false.
                    currentColumnActive = element.hasIntValue
                }
                
                element is FeedElement.Value && element.property == ODDS_VALUE_KEY -> {
                    // An ODB or ODD overwrites any earlier one and goes into whichever entry is
                    // flushed next, so one arriving before an ODC belongs to the previous entry if
                    // that entry is still open.
                    currentOddsValue = element.doubleValue
                }
                
                element is FeedElement.Value && element.property == ODDS_DIRECTION_KEY -> {
                    currentOddsDirection = when (element.value) {
                        "u" -> Direction.UP
                        "d" -> Direction.DOWN
                        else -> Direction.NONE
                    }
                }
                
                element is FeedElement.Anchor && element.delimiterType == AnchorType.END_ROW -> {
                    // Save the last column in this row
                    saveCurrentRow()
                    
                    // End of a row, save current market and start a new one
                    if (currentAddress != null) {
                        // Rows without an AA value are discarded, and a repeated address replaces
                        // the earlier market. For example, AA m1, ODA 1, ODC 1, ODB 2.5, ODD u,
                        // END_ROW stores market m1 with outcome 1 holding the single entry (true,
                        // UP, 2.5).
                        currentMarkets[currentAddress!!] = OddsMarket(currentColumns)
                    }
                    
                    // Start a new market
                    currentColumns = mutableMapOf()
                    currentAddress = null
                }
            }
        }
        
        return OddsData(markets = currentMarkets)
    }
}
