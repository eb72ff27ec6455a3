package data.favourites

import eu.ralravik.RalraVik_cz.MyGamesCache
import kotlinx.coroutines.flow.StateFlow

/**
 * The user's followed games ("my games") as StateFlows: how many there are, every entry, and the
 * ids of the entries shown for the current days.
 */
interface DayInfoProvider {
    val count: StateFlow<Int>
    val all: StateFlow<List<MyGamesCache.EventEntry>>
    val visible: StateFlow<List<String>>

    fun addEntry(entry: MyGamesCache.EventEntry)
    fun isVisible(entry: MyGamesCache.EventEntry): Boolean
    fun isEntryValid(entry: MyGamesCache.EventEntry): Boolean
}
