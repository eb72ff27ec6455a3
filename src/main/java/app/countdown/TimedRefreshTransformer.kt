/*
 * Clears highlight start times that are at least 30 seconds old from loaded event lists. It
 * re-emits the list each time the earliest remaining highlight reaches that age. throttle passes
 * non-Data results through unchanged; for Data it repeatedly runs groupByMinTime, emits the result
 * and sleeps until the next expiry. transformLatest cancels that loop whenever upstream emits
 * again. The clock is injectable.
 */
package app.countdown

import data.load.LoadResult
import viewstate.ModelState
import league.detail.SelvaNorEventsModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformLatest
import kotlinx.datetime.Clock
import kotlin.time.Duration.Companion.seconds

private const val THRESHOLD_SECONDS = 30

class TimedRefreshTransformer(
    private val currentTimeInMillisProvider: () -> Long = { Clock.System.now().toEpochMilliseconds() }
): Throttler {

    // 30 seconds gives 30000 ms, used both for expiry and for sleep length.
    private val thresholdMillis = THRESHOLD_SECONDS.seconds.inWholeMilliseconds

    override fun throttle(flow: Flow<LoadResult<List<ModelState<*>>>>) = flow.transformLatest { loadResult ->
        if (loadResult !is LoadResult.Data) {
            emit(loadResult)
            return@transformLatest
        }

        // Re-emit whenever the earliest highlight expires, until none is left
        while (true) {
            val (modifiedResult, minTime) = groupByMinTime(loadResult.value)
            emit(LoadResult.Data(modifiedResult, loadResult.origin))

            // MAX_VALUE means no highlight survived filtering, so nothing more will change and the
            // loop ends.
            if (minTime == Long.MAX_VALUE) {
                break
            }

            // Example: with now at 100000 and the earliest kept time at 80000, this sleeps 10000
            // ms, until that highlight turns 30 s old. delay returns at once for zero or negative
            // values.
            val sleepTime = minTime + thresholdMillis - currentTimeInMillisProvider()
            delay(sleepTime)

        }
    }

    private fun groupByMinTime(result: List<ModelState<*>>): Pair<List<ModelState<*>>, Long> {
        var minTime = Long.MAX_VALUE

        val newResult = result.map { state ->
            when (state) {
                is ModelState.Data -> {
                    // Every Data state must hold a SelvaNorEventsModel or this cast throws; other
                    // states pass through unchanged.
                    val newEvents = (state.model as SelvaNorEventsModel).events
                        .map { event ->
                            val firstTime = event.firstParticipant.highlightStartTime.filterFutureTime()
                            val secondTime = event.secondParticipant.highlightStartTime.filterFutureTime()
                            val eventTime = event.highlightStartTime.filterFutureTime()
                            // The minimum spans both participants and the event itself, across all
                            // states in the list.
                            minTime = minOf(
                                minTime,
                                firstTime ?: Long.MAX_VALUE,
                                secondTime ?: Long.MAX_VALUE,
                                eventTime ?: Long.MAX_VALUE,
                            )
                            event.copy(
                                firstParticipant = event.firstParticipant.copy(highlightStartTime = firstTime),
                                secondParticipant = event.secondParticipant.copy(highlightStartTime = secondTime),
                                highlightStartTime = eventTime,
                            )
                        }
                    ModelState.Data(state.model.copy(events = newEvents))
                }
                else -> state
            }
        }

        return newResult to minTime
    }

    // Keeps a time until it is 30 s old. With now at 100000, 70000 becomes null (70000 + 30000 ≤
    // 100000), but 70001 is kept.
    fun Long?.filterFutureTime(): Long? = when {
        this == null -> null
        this + thresholdMillis <= currentTimeInMillisProvider() -> null
        else -> this
    }

}
