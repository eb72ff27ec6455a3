/*
 * Builds a TopicsProvider only when d_2.a.a(context) returns non-null. fetchTopics starts
 * topicsManager.a(request) with async on Dispatchers.Default in a new CoroutineScope, then returns
 * c() applied to that Deferred.
 */
package app.topics

import L4.c
import P4.a_2
import P4.d_2
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import ua.f_2

abstract class TopicsProvider {

    abstract fun fetchTopics(request: a_2): f_2<*>

    private class TopicsProviderImpl(private val topicsManager: d_2) : TopicsProvider() {
        override fun fetchTopics(request: a_2): f_2<*> =
            CoroutineScope(Dispatchers.Default).async { topicsManager.a(request) }.c()
    }

    companion object Factory {
        @JvmStatic
        fun create(context: Context): TopicsProvider? {
            val topicsManager = d_2.a.a(context)
            // A null manager makes create return null, so callers must check for null.
            return if (topicsManager != null) TopicsProviderImpl(topicsManager) else null
        }
    }
}
