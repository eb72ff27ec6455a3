/*
 * Forwards timing values to a ClockAdjuster while keeping the session in a SessionHolder current.
 */
package ticker

import app.clock.ClockAdjuster
import translations.PhpTranslations

class TimerController constructor(
    private val sessionHolder: SessionHolder,
    private val timer: ClockAdjuster
) {
    /**
     * The nested object builds the default only on the first getInstance call, wired to the same
     * default SessionHolder that other callers get.
     */
    private object Singletons {
        val defaultTimer = TimerController(
            SessionHolder.getDefault(),
            ClockAdjuster.instance
        )
    }

    companion object {
        fun getInstance() = Singletons.defaultTimer
    }

    fun addDuration(duration: Long) {
        timer.setManualMillis(duration)
    }

    fun removeDuration(removeOffset: Long) {
        timer.setOffset(removeOffset)
    }

    /**
     * Updates the session first, then both timer values on the same ClockAdjuster.
     */
    fun switchSession(
        newSession: PhpTranslations,
        newDuration: Long,
        newOffset: Long
    ) {
        sessionHolder.session = newSession

        // Runs after the session is set, so the session is already replaced when the clock values
        // change.
        timer.setOffset(newDuration)
        timer.setManualMillis(newOffset)
    }
}
