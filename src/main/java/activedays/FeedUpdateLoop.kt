/*
 * Runs as a flow body that keeps taskState up to date, starting from the given feed: each applied
 * diff is cached under the feed key's cache key, emitted, and carried into the next cycle. The
 * loop ends when no more updates are needed, when a full reload is required, when a diff load
 * returns null, or when a third attempt returns an error.
 */
package activedays

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import app.sport.model.EventListModel as LeagueData
import repository2.ActiveDaysResponse
import repository2.CacheEntry
import repository2.FetchResult
import repository2.toFailure

/**
 * Applies diff updates to the feed data while updates are needed.
 * Each cycle makes up to three attempts to load a diff and waits between attempts and between cycles.
 */
internal class FeedUpdateLoop(
    private val feed: LeagueData,
    private val feedUpdater: FeedUpdater,
    private val feedKey: FeedKeyMapper.FeedKey
) : suspend (FlowCollector<ActiveDaysResponse>) -> Unit {

    override suspend fun invoke(feedStatus: FlowCollector<ActiveDaysResponse>) {
        var taskState: LeagueData = feed
        while (coroutineContext.isActive) {
            if (!feedUpdater.updateChecker.shouldUpdate(feedKey)) {
                feedUpdater.logger.debugLazy { "Update status: No more updates needed" }
                feedStatus.emit(ActiveDaysResponse.Success(taskState))
                return
            }
            feedUpdater.logger.debugLazy { "Update status: Update feed will be applied" }

            for (numberOfUpdateAttempts in 0 until 3) {
                // The first attempt runs at once, and attempts two and three each wait
                // updateInterval first.
                if (numberOfUpdateAttempts != 0) delay(FeedUpdater.updateInterval)
                feedUpdater.logger.debugLazy { "Update status: Update attempt ${numberOfUpdateAttempts + 1}" }

                val response = feedUpdater.loadDiffFor(feedKey) ?: return
                if (response is FetchResult.Success) {
                    // The check looks at the state before this diff is applied; if it asks for a
                    // full reload, the diff is dropped and the loop stops after emitting
                    // fullReloadRequired.
                    if (feedUpdater.updateChecker.requiresFullReload(taskState)) {
                        feedStatus.emit(feedUpdater.fullReloadRequired)
                        return
                    }
                    taskState = feedUpdater.applyDiff(taskState, response.value)
                    feedUpdater.cache.put(CacheEntry(feedUpdater.cacheKeyFactory.create(feedKey), taskState))
                    feedStatus.emit(ActiveDaysResponse.Success(taskState))
                    break
                }
                // NoData, or an error before the third attempt, moves on to the next attempt; a
                // third NoData ends the cycle without emitting, and the loop waits before checking
                // again.
                if (response is FetchResult.Error && numberOfUpdateAttempts == 2) {
                    feedUpdater.logger.debugLazy { "Update status: Update feed response returned error (after 3 attempts): $response" }
                    feedStatus.emit(response.toFailure())
                    return
                }
            }

            delay(FeedUpdater.updateInterval)
        }
    }
}
