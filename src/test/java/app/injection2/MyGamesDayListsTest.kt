package app.injection2

import app.eventlist.fragment.EventListFilter
import app.eventlist2.EventListArgsValue
import app.eventlist2.RequestBuilder
import app.eventlist3.CollectedItemsAdapter
import app.eventlist3.ListDataProvider
import app.participant.EventData
import app.participant.EventEntity
import eu.ralravik.RalraVik_cz.MyGamesCache
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * My games: the matches page asks its loaded events for the favourites' list (the request
 * MyFsTabsFragment builds, FILTER_MYFS) and hands the adapter's day lists to MyFsViewModel. A
 * followed game of today is on the games and the upcoming (timeline) lists, not on the teams or
 * live lists.
 */
@RunWith(RobolectricTestRunner::class)
class MyGamesDayListsTest {
    @Test
    fun followedGameOfTodayIsOnTheGamesAndTimelineLists() {
        val game = EventEntity("gAme1", EventData("lEague1", null), null, null)
        game.model.startTime = (System.currentTimeMillis() / 1000).toInt()
        MyGamesCache.entries[game.roundNumber] = MyGamesCache.EventEntry(game)
        val loaded = ListDataProvider()
        loaded.addEvent(game)

        val request = RequestBuilder(EventListFilter.FILTER_MYFS).apply { pageParams = EventListArgsValue() }
        val lists = (loaded.getEventList(request.buildRequest(false)) as CollectedItemsAdapter).extraData

        assertEquals(listOf(game), lists.gamesList.map { it.eventEntity })
        assertEquals(listOf(0), lists.timelineList.map { it.day })
        assertEquals(0, lists.teamsCount)
        assertEquals(0, lists.liveCount)
    }
}
