/*
 * Tests CalendarViewModel's sport selection, active-day loading and saved state. The model takes
 * its sport from the SavedStateHandle key sportId, or else from the DEFAULT_SPORT entry in
 * Settings2. loadActiveDays collects an ActiveDaysRepository flow, here a fixed flowOf results,
 * and publishes the days of Data results that match the selected sport. restoreSelection writes
 * the sport and day offset into the handle and notifies observers added with observeChanges, which
 * are delivered through the main looper.
 */
package calendar

import activedays.ActiveDaysRepository
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import org.robolectric.RuntimeEnvironment
import app.feed.model2.DatedFeed
import app.feed.model2.Feed
import app.settings.sort.Settings2
import app.user3.UserRepository
import data.load.FetchSource
import data.load.LoadResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class CalendarViewModelTest {

    /**
     * Minimal DatedFeed whose covers matches only itself.
     */
    private class Day(override val sportId: Int, override val day: Int) : DatedFeed {
        override fun covers(other: Feed) = other == this
    }

    /**
     * Emits the given results in order, whatever the arguments, so each test controls the Loading,
     * Data and Failure sequence.
     */
    private class Repository(private val results: List<LoadResult<List<DatedFeed>>>) : ActiveDaysRepository {
        override fun getActiveDays(calendarDay: Int, sportId: Int, timezone: Int): Flow<LoadResult<List<DatedFeed>>> =
            flowOf(*results.toTypedArray())
    }

    /**
     * Settings2 over the application context, with a UserRepository proxy that returns null from
     * every call.
     */
    private val settings = Settings2(
        RuntimeEnvironment.getApplication(),
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserRepository::class.java)) { _, _, _ -> null } as UserRepository,
    )

    private fun viewModel(state: SavedStateHandle, vararg results: LoadResult<List<DatedFeed>>) =
        CalendarViewModel(Repository(results.toList()), settings, state)

    @Test
    fun withoutSavedSportTheDefaultSportSettingIsSelected() {
        settings[Settings2.SettingKey.DEFAULT_SPORT] = 4

        assertEquals(4, viewModel(SavedStateHandle()).sportId.value)
    }

    @Test
    fun savedSportWinsOverTheDefaultSportSetting() {
        settings[Settings2.SettingKey.DEFAULT_SPORT] = 4

        assertEquals(7, viewModel(SavedStateHandle(mapOf("sportId" to 7))).sportId.value)
    }

    @Test
    fun onlyDataResultsOfTheSelectedSportBecomeActiveDays() = runBlocking {
        val model = viewModel(
            SavedStateHandle(mapOf("sportId" to 1)),
            LoadResult.Loading(FetchSource.Initial),
            LoadResult.Data(listOf(Day(1, -2), Day(1, 3)), FetchSource.Fetcher),
            LoadResult.Failure.MessageFailure("offline", FetchSource.Fetcher),
        )

        // Only the Data result contributes days. The Loading before it and the Failure after it
        // leave -2 and 3 in place.
        model.loadActiveDays(13, 1, 0)

        assertEquals(listOf(-2, 3), model.activeDays.first())
    }

    @Test
    fun activeDaysOfAnotherSportAreDropped() = runBlocking {
        val model = viewModel(
            SavedStateHandle(mapOf("sportId" to 1)),
            LoadResult.Data(listOf(Day(2, 1)), FetchSource.Fetcher),
        )
        // The selected sport is 1, while the load asks for sport 2 and the data carries sport 2.
        // The result is empty, so days are kept only when they match the selected sport, not the
        // sport passed to the load.
        model.selectSport(1)

        model.loadActiveDays(13, 2, 0)

        assertEquals(emptyList<Int>(), model.activeDays.first())
    }

    @Test
    fun restoredSelectionIsSavedAndObserversHearOnlyLaterSportChanges() {
        val state = SavedStateHandle(mapOf("sportId" to 1))
        val model = viewModel(state)
        val heard = mutableListOf<Int>()
        model.observeChanges { heard += it }
        // The final heard list holds only 6, so sport 1, already selected when the observer
        // registered, is never reported.
        shadowOf(Looper.getMainLooper()).idle()

        // Restoring sport 6 with day offset -1 writes both values into the handle and also updates
        // dayOffset.
        model.restoreSelection(6, -1)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(6), heard)
        assertEquals(6, state.get<Int>("sportId"))
        assertEquals(-1, state.get<Int>("ARG_SELECTED_DAY_OFFSET"))
        assertEquals(-1, model.dayOffset.value)
    }
}
