/*
 * Declares a setup contract that receives feed, event-list, loader and logging collaborators and
 * exposes a logger accessor.
 */
package app.setup

import app.feed2.EventListUpdater
import app.feed2.FeedLoader
import app.feed2.FeedModule
import app.user.LocalStore
import app.util3.LocaleContextHelper
import logging.CustomKeysLogger

/**
 * Each dependency comes in through its own setter, and the interface sets no order for these
 * calls.
 */
interface AppSetupComponent {
    fun setUser(user: LocalStore)
    fun setFeedDownloaderFactory(feedDownloaderFactory: FeedModule)
    fun setEventListUpdater(eventListUpdater: EventListUpdater)
    fun setWebConfigUpdater(webConfigUpdater: FeedLoader)
    fun setCustomKeysLoggerProvider(customKeysLoggerProvider: CustomKeysLogger.CustomKeysLoggerProvider)
    val logger: LocaleContextHelper
}
