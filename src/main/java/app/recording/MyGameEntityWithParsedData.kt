/*
 * Pairs a MatchTiming value with an accompanying parsed-data string.
 */
package app.recording

import sorting.keys.MatchTiming

data class MyGameEntityWithParsedData(
    val myGamesEventEntity: MatchTiming,
    val parsedData: String
)
