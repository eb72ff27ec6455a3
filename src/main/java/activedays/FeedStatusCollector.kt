package activedays

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.datetime.Instant
import app.sport.model.EventListModel as LeagueData
import repository2.ActiveDaysResponse
import repository2.FetchResult
import repository2.getValueOrNull
import repository2.toFailure

/**
 * Loads the full feed once and then forwards the update stream for it,
 * dropping statuses that do not carry a new version of the data.
 */
internal class FeedStatusCollector(
    private val feedUpdater: FeedUpdater,
    private val feedKey: FeedKeyMapper.FeedKey
) : suspend (FlowCollector<ActiveDaysResponse>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<ActiveDaysResponse>) {
        // A null result ends the stream without emitting anything. NoData also emits nothing.
        val response = feedUpdater.loadFullFeedFor(feedKey) ?: return
        when (response) {
            is FetchResult.Error -> collector.emit(response.toFailure())
            is FetchResult.NoData -> Unit
            is FetchResult.Success -> {
                // The reference time for the unchanged window starts when the full feed has
                // loaded. It is reset only when a status is passed on within the window.
                var startTickCount: Instant = feedUpdater.timeSource.now().instant
                val updates = feedUpdater
                    .updates(response.value, feedKey)
                    .distinctUntilChanged { previousStatus, currentStatus ->
                        keepCurrent(previousStatus, currentStatus, startTickCount)
                            .also { (preventNewEmit, lastChange) ->
                                if (!preventNewEmit) startTickCount = lastChange
                            }
                            .first
                    }
                collector.emitAll(updates)
            }
        }
    }

    /**
     * Statuses count as unchanged only while the last change is recent enough;
     * after that every status is passed on.
     * Returns whether the new status is dropped and, when it is passed on, the new time of the last change.
     */
    private fun keepCurrent(
        previousStatus: ActiveDaysResponse,
        currentStatus: ActiveDaysResponse,
        startTickCount: Instant
    ): Pair<Boolean, Instant> {
        // Statuses that carry no LeagueData value fall back to whole-status equality below.
        val previous = previousStatus.getValueOrNull() as LeagueData?
        val current = currentStatus.getValueOrNull() as LeagueData?
        val elapsed = feedUpdater.timeSource.now().instant - startTickCount
        var preventNewEmit = false
        // Once more than maxUnchangedTime has passed since the last change, nothing is dropped,
        // even identical data.
        if (elapsed <= FeedUpdater.maxUnchangedTime) {
            if (previous != null && current != null) {
                // Data with the same timestamp and the same version counts as the same, even if
                // other fields differ.
                if (previous.createdDateTime == current.createdDateTime && previous.lastUpdateDateTime == current.lastUpdateDateTime) {
                    preventNewEmit = true
                }
            } else {
                preventNewEmit = previousStatus == currentStatus
            }
            if (!preventNewEmit) {
                // The change time is reset only inside the window. After the window expires,
                // startTickCount stays old, so every later status is passed on.
                return preventNewEmit to feedUpdater.timeSource.now().instant
            }
        }
        return preventNewEmit to startTickCount
    }
}
