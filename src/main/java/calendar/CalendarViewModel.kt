/*
 * Holds the calendar's selected day offset, sport id and active days as state flows, and mirrors
 * the day offset and sport id into SavedStateHandle so they can be restored. The selection calls
 * write the saved value first and then update the flows. reloadActiveDays fetches days from
 * ActiveDaysRepository in viewModelScope and publishes them only while that sport is still
 * selected. selectedDayOffset carries sport and day together, while dayOffset and sportId expose
 * each value on its own.
 */
package calendar

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import activedays.ActiveDaysRepository
import app.settings.sort.Settings2
import data.load.LoadResult
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow

class CalendarViewModel(
    private val activeDaysRepository: ActiveDaysRepository,
    private val settings: Settings2,
    private val savedState: SavedStateHandle
) : ViewModel() {

    private val activeDaysState: MutableStateFlow<List<Int>> = MutableStateFlow(emptyList())
    val activeDays: Flow<List<Int>> = activeDaysState

    /**
     * Starts from the saved values, falling back to the default-sport setting and to day offset 0.
     */
    private val selectedDayOffsetState: MutableStateFlow<SportIdDayOffsetHolder> =
        MutableStateFlow(SportIdDayOffsetHolder(savedSportId, savedDayOffset ?: 0))
    val selectedDayOffset: Flow<SportIdDayOffsetHolder> = selectedDayOffsetState

    private val dayOffsetState: MutableStateFlow<Int> = MutableStateFlow(savedDayOffset ?: 0)
    val dayOffset: StateFlow<Int> = dayOffsetState

    private val sportIdState: MutableStateFlow<Int> = MutableStateFlow(savedSportId)
    val sportId: StateFlow<Int> = sportIdState

    private val showCalendarState: MutableStateFlow<Pair<Boolean, Boolean>> =
        MutableStateFlow(false to false)
    val showCalendar: Flow<Pair<Boolean, Boolean>> = showCalendarState

    /**
     * These are getters rather than stored fields, so the initialisers above can read them; they
     * only touch constructor properties.
     */
    private val savedDayOffset: Int? get() = savedState[ARG_SELECTED_DAY_OFFSET]

    private val savedSportId: Int
        get() = savedState[SPORT_ID]
            ?: settings.getInt(Settings2.SettingKey.DEFAULT_SPORT)

    /**
     * Leaves sportIdState alone and changes only the day, both in the pair and in dayOffset.
     */
    fun selectDayOffset(day: Int): Unit {
        savedState[ARG_SELECTED_DAY_OFFSET] = day
        selectedDayOffsetState.value = selectedDayOffsetState.value.copy(selectedDayOffsetState.value.sportId, day)
        dayOffsetState.value = day
    }

    fun restoreSelection(sportId: Int, dayOffset: Int) {
        savedState[ARG_SELECTED_DAY_OFFSET] = dayOffset
        dayOffsetState.value = dayOffset

        savedState[SPORT_ID] = sportId
        sportIdState.value = sportId

        selectedDayOffsetState.value = SportIdDayOffsetHolder(sportId, dayOffset)
    }
    fun selectSport(sportId: Int) {
        savedState[SPORT_ID] = sportId
        selectedDayOffsetState.value = selectedDayOffsetState.value.copy(sportId, selectedDayOffsetState.value.dayOffset)
        sportIdState.value = sportId

    }

    fun reloadActiveDays(calendarDay: Int, sportId: Int, timezone: Int) {
        viewModelScope
            .launch {
                loadActiveDays(calendarDay, sportId, timezone)
            }
    }

    /**
     * Suspends for as long as the repository flow keeps emitting. Each Data result becomes a list
     * of its day numbers; for example, days 3 and 17 give [3, 17].
     */
    suspend fun loadActiveDays(calendarDay: Int, sportId: Int, timezone: Int) {
        val source = activeDaysRepository.getActiveDays(calendarDay, sportId, timezone)
        flow {
            source.filter { it is LoadResult.Data }.collect { result ->
                val days = ArrayList<Int>()
                // If getDataOrNull returns null, the list stays empty and an empty list is still
                // published.
                result.getDataOrNull()?.forEach { days.add(it.day) }
                emit(days)
            }
        }.collect { days ->
            // Results for a sport that is no longer selected are dropped.
            if (sportIdState.value == sportId) {
                updateActiveDays(days)
            }
        }
    }

    private fun updateActiveDays(activeDays: List<Int>) {
        activeDaysState.value = activeDays
    }

    /**
     * The second element is true after any call and false only in the initial value.
     */
    fun setShowCalendar(showCalendar: Boolean) {
        showCalendarState.value = showCalendar to true
    }

    fun observeChanges(onChanged: (Int) -> Unit) {
        viewModelScope.launch {
            // drop(1) skips the value the StateFlow already holds, so onChanged runs only for
            // later sport changes; a StateFlow does not re-emit an equal value.
            sportId.drop(1).collectLatest {
                onChanged(it)
            }
        }
    }

    companion object {
        private const val ARG_SELECTED_DAY_OFFSET = "ARG_SELECTED_DAY_OFFSET"
        private const val SPORT_ID = "sportId"
    }


}
