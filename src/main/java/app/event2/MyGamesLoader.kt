/*
 * Creates a MyGamesContextHolder with the live-only, finished-only and odds flags and forwards its
 * callbacks to one DataListener. Loaded data is passed on only when non-null, network errors are
 * forwarded, and both refresh and restart map to onRefresh. Callbacks that arrive before
 * setResponseManager are dropped.
 */
package app.event2

import android.content.Context
import app.eventlist3.ListDataProvider
import eu.ralravik.RalraVik_cz.loader.AbstractLoader
import eu.ralravik.javalib.data.context.ContextHolder
import eu.ralravik.javalib.data.context.updater.event.list.MyGamesContextHolder

class MyGamesLoader(
    context: Context,
    private val liveOnly: Boolean,
    private val finishedOnly: Boolean,
    private val oddsEnabled: Boolean
) : AbstractLoader(context) {


    private var responseManager: DataListener? = null

    override fun createHolder(): ContextHolder<*> {
        return object : MyGamesContextHolder<Any?>(liveOnly, finishedOnly, oddsEnabled) {
            public override fun onLoadFinished(data: Any?) {
                // A non-null value that is not a ListDataProvider throws ClassCastException here.
                val dataWrapper = data as ListDataProvider?
                if (dataWrapper != null) {
                    responseManager?.onDataReceived(dataWrapper)
                }
            }

            public override fun onNetworkError(networkError: Boolean) {
                responseManager?.onNetworkError(networkError)
            }

            public override fun onContextDestroyed() {
                // When the context is destroyed, loading is retried through tryLoad and the
                // listener is not told.
                tryLoad()
            }

            public override fun onRefresh() {
                responseManager?.onRefresh()
            }

            public override fun onRestart() {
                responseManager?.onRefresh()
            }
        }
    }

    /**
     * Replaces any earlier listener, so only the last one set receives callbacks.
     */
    fun setResponseManager(responseManager: DataListener) {
        this.responseManager = responseManager
    }


}
