/*
 * Stores the expanded flag of MyFsViewModel in private shared preferences and reports changes to
 * analytics. observeCollapsed seeds the view model from the stored value and then observes it for
 * the fragment's lifecycle; each emitted value is checked for tracking and then written back. The
 * order in handleCollapseChange matters, because tracking compares against the old stored value
 * before saveCollapsed overwrites it.
 */
package app.event2

import android.content.Context
import android.content.SharedPreferences
import androidx.fragment.app.Fragment
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsLogger

class CollapsedStateController(
    private val context: Context,
    private val model: MyFsViewModel,
    private val fragment: Fragment,
    private val analytics: AnalyticsLogger
) {

    private var prefsEditor: SharedPreferences.Editor? = null

    /**
     * Returns the value saveCollapsed last wrote, which is the expanded flag, or false when
     * nothing is saved.
     */
    fun isCollapsed(): Boolean {
        val prefs: SharedPreferences = context.getSharedPreferences(
            COLLAPSE_STATUS,
            Context.MODE_PRIVATE
        )
        return prefs.getBoolean(COLLAPSE_KEY, false)
    }

    fun observeCollapsed() {
        // Seeding before observing means the first value delivered to the observer equals the
        // stored one, so it is saved again but not tracked.
        model.setExpanded(isCollapsed())
        model.expandedLiveData.observe(fragment, ::handleCollapseChange)
    }

    private fun handleCollapseChange(isExpanded: Boolean) {
        trackCollapseChange(isExpanded)
        saveCollapsed(isExpanded)
    }

    private fun saveCollapsed(isExpanded: Boolean) {
        // The editor is created once and reused for every later save.
        if (prefsEditor == null) {
            prefsEditor = context.getSharedPreferences(
                COLLAPSE_STATUS, Context.MODE_PRIVATE
            ).edit()
        }
        prefsEditor?.putBoolean(COLLAPSE_KEY, isExpanded)?.apply()
    }

    private fun trackCollapseChange(isExpanded: Boolean) {
        // Tracks only a real change: HIDE when collapsing, SHOW when expanding, sent in lowercase
        // under the TAB_ID parameter.
        if (isCollapsed() != isExpanded) {
            val collapseState = if (!isExpanded) {
                AnalyticsEvent.CollapseState.HIDE
            } else {
                AnalyticsEvent.CollapseState.SHOW
            }
            analytics.setNullableStringParam(
                AnalyticsEvent.AnalyticsParam.TAB_ID,
                collapseState.name.lowercase()
            )
                .trackUserProperty(AnalyticsEvent.AnalyticsEventType.COLLAPSE_FINISHED)
        }
    }

    companion object CollapsedStateCompanion {
        private const val COLLAPSE_STATUS = "collapsed_shared_pref"
        private const val COLLAPSE_KEY = "collapse_key"
    }
}
