/*
 * Groups an event, its cache entry and its participant ids for the notification handlers.
 */
package app.favorites2

import eu.ralravik.RalraVik_cz.MyGamesCache
import sorting.keys.MatchTiming

data class MyGamesIconModel(
    val event: MatchTiming,
    val entry: MyGamesCache.EventEntry,
    val participantIds: List<String>
)
