package app.refresh2

import kotlinx.coroutines.CoroutineScope

/**
 * Starts and stops the live stage ticker ([AnalyticsTracker]).
 */
sealed interface DetailEvents {

    /**
     * Starts ticking in scope, so the ticker ends with the caller's scope at the latest.
     */
    data class Start(val scope: CoroutineScope) : DetailEvents

    data object Stop : DetailEvents
}
