package app.feed2

import app.analytics2.AnalyticsLogger
import dagger.hilt.EntryPoints
import app.download.RequestBatcher
import app.log.LogHub
import app.setup.AppSetupComponent
import app.coroutines.CoroutineDispatchers
import eu.ralravik.RalraVik_cz.App
import feed.signed.FeedBodyParser
import feed.signed.SignedFeedParser
import network.ApiHeaders

/**
 * Every lateinit dependency must be assigned before createFeedDownloader runs, or reading it
 * throws UninitializedPropertyAccessException.
 */
public class FeedModule {
    lateinit var downloader: RequestBatcher
    lateinit var headerDecorator: ApiHeaders
    lateinit var textChunksResponseBodyParser: SignedFeedParser
    lateinit var textChunksResponseNoValidationBodyParser: FeedBodyParser
    lateinit var extraComponent: AnalyticsLogger
    lateinit var dispatchers: CoroutineDispatchers
    lateinit var logger: LogHub


    init {
        // Construction registers this module with the setup component, so App.context() must
        // already be available.
        val setupComponent = EntryPoints.get(App.getContext(), AppSetupComponent::class.java)
        setupComponent.setFeedDownloaderFactory(this)
    }

    companion object {
        private fun isAppInForeground(): Boolean {
            val app = App.getInstanceForContext()
            return app.isStarted()
        }
    }

    public fun createFeedDownloader(): ResponseCallback {
        return DefaultFeedDownloader(
                downloader,
                headerDecorator,
                textChunksResponseBodyParser,
                textChunksResponseNoValidationBodyParser,
                dispatchers,
                logger,
                { isAppInForeground() }
        )
    }

}
