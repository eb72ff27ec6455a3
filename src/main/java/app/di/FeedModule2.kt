/*
 * Wires the remote feed repository: config and logger go through feed-specific adapters, and
 * responses pass through a parser that combines the feed parser with the status parser.
 */
package app.di

import app.config.AppConfig
import app.download.FetchPolicy
import app.log.LogHub
import calendar.ViewTransitionHolder
import feed.signed.FeedResponseParser
import feed.signed.StatusResponseParser
import feed2.FeedParser
import network.ApiHeaders
import feedremote.FeedConfigAdapter
import feedremote.FeedLoggerAdapter
import feedremote.FeedRemoteRepository

class FeedModule2 {

    fun provideFlowRepository(config: AppConfig,
                              flowFetcher: FetchPolicy,
                              headerDecorator: ApiHeaders,
                              logger: LogHub
    ): FeedRemoteRepository = FeedRemoteRepository(FeedConfigAdapter(config), flowFetcher,
        FeedResponseParser(
            FeedParser(FeedLoggerAdapter(logger)),
            StatusResponseParser
        ), headerDecorator)

    /**
     * Returns a new holder on each call; this module keeps no shared one.
     */
    fun provideEmptyState() : ViewTransitionHolder = ViewTransitionHolder()
}
