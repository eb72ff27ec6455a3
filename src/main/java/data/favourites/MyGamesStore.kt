/*
 * Mirrors MyGamesCache into count, all-entries and visible-id state flows, which are rewritten
 * only by refresh, called once in init and again from the registered cache listener. Mutations go
 * straight to the cache and reach the flows only through that listener, and refresh sets all
 * before visible because the filter reads all.value.
 */
package data.favourites

import app.time.Clock
import app.time4.DayOffsetCalculator
import app.user3.UserRepository
import eu.ralravik.RalraVik_cz.MyGamesCache
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class MyGamesStore(
    private val currentTime: Clock,
    private val dayResolver: DayOffsetCalculator,
    private val userRepository: UserRepository,
) : DayInfoProvider {

    private val countState = MutableStateFlow(0)
    override val count: StateFlow<Int> = countState

    private val allState = MutableStateFlow(emptyList<MyGamesCache.EventEntry>())
    override val all: StateFlow<List<MyGamesCache.EventEntry>> = allState

    private val visibleState = MutableStateFlow(emptyList<String>())
    override val visible: StateFlow<List<String>> = visibleState.asStateFlow()

    init {
        MyGamesCache.init(userRepository)
        // The first refresh runs before the listener is added, so the flows start with cache
        // contents instead of their empty defaults.
        refresh()
        MyGamesCache.addListener(object : MyGamesCache.ActionRunnable() { override fun execute() { refresh() } })
        MyGamesCache.start()
    }

    override fun addEntry(entry: MyGamesCache.EventEntry) {
        MyGamesCache.toggleEntry(entry)
    }

    override fun isVisible(entry: MyGamesCache.EventEntry): Boolean {
        return MyGamesCache.hasEntry(entry.eventIdValue)
    }

    override fun isEntryValid(entry: MyGamesCache.EventEntry): Boolean {
        return MyGamesCache.isEntryAllowed(entry)
    }

    private fun getFilteredEntries(): List<String> {
        return all.value
            .filter { it.timeKey == 0 || (it.timeKey == -1 && dayResolver.isWithinDays(it.startTimeValue, currentTime, 2)) }
            .map { it.eventIdValue }
    }

    private fun refresh() {
        countState.value = MyGamesCache.getCount()
        // Adding to an empty list builds a new list, so the flow holds its own copy rather than
        // the list the cache returned.
        allState.value = MyGamesCache.getEntries().let { list -> emptyList<MyGamesCache.EventEntry>() + list }
        visibleState.value = getFilteredEntries()
    }

    companion object
}
