/*
 * Loads a feed for a Controller. start() clears any cached result and asks requestsFactory for
 * requests, which it hands to feedDownloader either alone or, when there are several, together
 * with responseJoiner. Results come back through a PayloadListener: onStart reports the items and
 * caches them, and onStop reports a network error. The cache is replayed to any listener set
 * later. The companion wraps a new presenter in a StatefulTask.
 */
package app.feed3

import app.download.ResponseJoiner
import app.feed2.PayloadListener
import app.feed2.ResponseCallback
import app.loading.Controller
import app.loading.LoadListener
import app.loading.ManagedTask
import app.loading.StatefulTask
import app.request.ContentItem
import app.feed3.FeedRequestFactory as RequestsFactory

internal class FeedPresenter(
    private val requestsFactory: RequestsFactory,
    private val feedDownloader: ResponseCallback,
    private val responseJoiner: ResponseJoiner
) : Controller {

    private var items: List<*>? = null

    private var listener: LoadListener? = null

    /**
     * Replaying the cached items here means a listener attached after the load finished still
     * receives the result, whichever call comes first.
     */
    override fun setListener(listener: LoadListener?) {
        this.listener = listener
        items?.let {
            listener?.onLoadFinished(it)
        }
    }

    override fun isRunning(): Boolean = items != null

    override fun start() {
        // Clearing first drops the previous result, so setListener cannot replay stale items while
        // the new load is running.
        items = null
        loadFeed()
    }

    override fun stop() = Unit

    override fun pause() = Unit

    private fun loadFeed() {
        val payloadListener = object : PayloadListener {
            override fun onStart(response: ContentItem) {
                listener?.onLoadFinished(response.items)
                items = response.items
            }

            override fun onStop(response: ContentItem) {
                listener?.onNetworkError(response.inForeground)
            }
        }

        val requests = requestsFactory.create()
        // With no requests the load finishes at once. The empty list is cached so that later
        // listeners get it too.
        if (requests.isEmpty()) {
            items = emptyList<Any>()
            listener?.onLoadFinished(emptyList<Any>())
        } else if (requests.size == 1) {
            feedDownloader.register(requests[0], payloadListener)
        } else {
            // The first request is passed apart from the rest. For example, three requests become
            // requests[0] plus a sublist holding indices 1 and 2.
            feedDownloader.registerAll(
                requests[0],
                requests.subList(1, requests.size),
                responseJoiner,
                payloadListener
            )
        }
    }

    companion object FeedPresenterFactory {

        fun create(
            requestsFactory: RequestsFactory,
            feedDownloader: ResponseCallback,
            requestJoiner: ResponseJoiner
        ): ManagedTask =
            StatefulTask(FeedPresenter(requestsFactory, feedDownloader, requestJoiner))
    }
}
