/*
 * Re-emits each loaded data list on a timer so countdowns to stage start times stay current. Every
 * result goes downstream at once. For data results, the same value is then re-emitted after each
 * wait computed by minSecondsUntilNext, until no event needs a countdown.
 */
package app.countdown

import app.eventlist6.StageState
import app.time.ClockSync
import data.load.LoadResult
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformLatest
import league.detail.SelvaNorEventsModel
import viewstate.ModelState
import kotlin.time.Duration.Companion.seconds

class RemainingTimeSource(
    private val currentTimeInSecondsProvider: () -> Long = { ClockSync.currentTimeSeconds() },
) : Throttler {

    override fun throttle(flow: Flow<LoadResult<List<ModelState<*>>>>): Flow<LoadResult<List<ModelState<*>>>> {
        // transformLatest cancels the pending wait loop whenever upstream sends a new result, so
        // only the newest value keeps re-emitting.
        return flow.transformLatest { value ->
            if (value !is LoadResult.Data) {
                emit(value)
                return@transformLatest
            } else {
                // emit event before waiting
                emit(value)
            }
            do {
                // A null delay means no event needs a tick, which ends the loop for this value.
                val delayInSeconds = minSecondsUntilNext(value.value)
                if (delayInSeconds == null) {
                    break
                } else {
                    delay(delayInSeconds.seconds)
                    emit(value)
                }
            } while (true)
        }
    }

    // Gathers events from every Data item and keeps flagged stage-start events with a known start
    // time. Returns the smallest wait, or null if none qualify.
    internal fun minSecondsUntilNext(list: List<ModelState<*>>): Int? {
        return list.mapNotNull { item ->
            when (item) {
                is ModelState.Data -> {
                    // Every Data item is assumed to hold a SelvaNorEventsModel; any other
                    // model throws here.
                    val model = item.model as SelvaNorEventsModel
                    model.events
                }
                else -> null
            }
        }.flatten()
            .filter { it.state.hasFlagL() && it.state is StageState.StageStartTime }
            .mapNotNull { event ->
                val startTime = (event.state as StageState.StageStartTime).stageStartTime?.value
                // The wait reaches one second past the next whole-minute offset from the start, so
                // it is always 1 to 60. Example: start 1000, now 870 gives 130 mod 60 = 10, plus 1
                // = 11; now 1010 gives -10 mod 60 = 50, so 51.
                startTime?.let { (startTime - currentTimeInSecondsProvider()).mod(60).inc() }
            }.minOrNull()
    }
}
