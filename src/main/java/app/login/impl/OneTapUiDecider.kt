package app.login.impl

import android.app.Activity
import android.content.Context

/**
 * Determines whether the Google One Tap UI should be displayed again after the
 * user has dismissed it a few times.
 */
class OneTapUiDecider(activity: Activity) {

    private val preferences =
        activity.getSharedPreferences(
            SHARED_PREF_NAME,
            Context.MODE_PRIVATE
        )

    /**
     * Returns `true` when consumers should try to show Google's One Tap UI.
     */
    fun shouldShowOneTap(): Boolean {
        // The count runs from 0 to 1, where the UI is shown. From 2 to 4, each check hides the UI
        // and increments the count. Above 4, meaning 5, the count resets to 0 and the UI shows.
        // For example, after two dismissals the next three checks return false, and the one after
        // that returns true.
        val currentCount = count
        return when {
            currentCount < COUNT_TO_SHOW -> true
            currentCount > COUNTS_TO_RESET -> {
                resetCount()
                true
            }
            else -> {
                incrementCount()
                false
            }
        }
    }

    /** Increments the stored dismissal count after the One Tap UI was dismissed. */
    fun recordDismissal() = incrementCount()

    /** Resets dismissal tracking after a successful login flow. */
    fun reset() = resetCount()

    private val count: Int
        get() = preferences.getInt(SHOW_UI_ONE_TAP_KEY, 0)

    fun incrementCount() {
        val currentCount = count
        // This read-modify-write is not atomic, so concurrent calls may lose an increment. apply()
        // persists the value asynchronously.
        preferences.edit().putInt(SHOW_UI_ONE_TAP_KEY, currentCount + 1).apply()
    }

    fun resetCount() {
        preferences.edit().putInt(SHOW_UI_ONE_TAP_KEY, 0).apply()
    }

    fun shouldShow(): Boolean = shouldShowOneTap()

    companion object {
        private const val SHOW_UI_ONE_TAP_KEY = "show_google_one_tap_ui_key"
        private const val SHARED_PREF_NAME = "show_google_one_tap_ui_shared_pref"
        // COUNT_TO_SHOW and COUNTS_TO_RESET together set how many checks stay hidden, as worked
        // through in shouldShowOneTap.
        private const val COUNT_TO_SHOW = 2
        private const val COUNTS_TO_RESET = 4
    }
}
