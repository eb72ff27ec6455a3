/*
 * Toggles an enabled flag in a state flow once per second between Start and Stop events. Start
 * launches one looping job in the event's scope, Stop cancels it, and the job clears its own
 * reference when it ends.
 */
package app.refresh2

import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RefreshController : AnalyticsTracker {
    override val state = MutableStateFlow(AnalyticsTracker.TabsDataModel(false))
    /**
     * Non-null while a loop runs, and Start does nothing while it is set, so repeated Starts never
     * launch a second loop.
     */
    internal var refreshJob: Job? = null

    override fun onEvent(event: DetailEvents) = handleViewEvent(event)

    fun handleViewEvent(viewEvent: DetailEvents) {
        when (viewEvent) {
            is DetailEvents.Start -> if (refreshJob == null) {
                refreshJob = viewEvent.scope.launch {
                    try {
                        while (isActive) {
                            state.emit(AnalyticsTracker.TabsDataModel(!state.value.isEnabled))
                            delay(1000)
                        }
                    } finally {
                        val ownJob = coroutineContext[Job]
                        // Drop this job's reference even when the coroutine was cancelled
                        withContext(NonCancellable) {
                            // The identity check keeps an old job, finishing after a Stop and a
                            // new Start, from clearing the newer job's reference.
                            if (refreshJob === ownJob) refreshJob = null
                        }
                    }
                }
            }
            DetailEvents.Stop -> {
                refreshJob?.cancel()
                // Clearing here, not only in the job's finally block, lets an immediate Start
                // launch a new loop.
                refreshJob = null
            }
        }
    }
}
