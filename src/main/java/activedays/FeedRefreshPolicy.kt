/*
 * Decides whether a cached day feed should be fetched again. It uses the feed's last update time,
 * or its creation time if it was never updated, and the key's day offset from the mapper.
 * needsUpdate and shouldRefresh apply different age limits of four minutes and twenty seconds.
 * Only keys whose offset is 0 or -1 can pass either check.
 */
package activedays

import kotlinx.datetime.toInstant
import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlinx.datetime.LocalDateTime
import app.sport.model.EventListModel as LeagueData
import kotlinx.datetime.TimeZone
import clock.TimeSource
import timing.toLocal

class FeedRefreshPolicy(
    private val feedKeys: FeedKeyMapper,
    private val timeSource: TimeSource
) {

    private fun getEffectiveTime(prevResult: LeagueData): LocalDateTime {
        return prevResult.lastUpdateDateTime ?:prevResult.createdDateTime
    }

    fun needsUpdate(prevFeed: LeagueData, key: FeedKeyMapper.FeedKey): Boolean {
        // Live feeds go stale at the day change; current day feeds after the refresh interval
        val isLive = key is FeedKeyMapper.FeedKey.Live
        val isNotToday = isLive && isNotToday(prevFeed)
        val isKeyCurrent = isKeyCurrent( key )
        val isStale = isKeyCurrent && isStaleSinceFetch(prevFeed)
        return ( isNotToday || isStale)
    }
    fun isNotToday( prevFeed: LeagueData): Boolean{
        val prevDate = getEffectiveTime(prevFeed).date
        val now= timeSource.now()
        val today = now.toLocal().date
        return  prevDate != today
    }
    fun isKeyCurrent(key: FeedKeyMapper.FeedKey): Boolean{
        val diff =feedKeys.dayDifference(key)
        // A key for yesterday (offset -1) still counts as current, while any other past or future
        // day never triggers a refresh.
        return diff == 0 || diff == -1
    }
    fun isStaleSinceFetch( prevFeed: LeagueData): Boolean {
        val age = ageOf( getEffectiveTime(prevFeed))
        return age > refreshInterval
    }
    fun shouldRefresh(prevResult: LeagueData, key: FeedKeyMapper.FeedKey) =
        isKeyCurrent( key )&& isExpired(prevResult)

    fun ageOf( prevFeedUpdateDate: LocalDateTime): Duration {
        // The stored local time is read in the system default zone, so a time ahead of now gives a
        // negative age, which never exceeds either limit.
        return timeSource.now().instant - prevFeedUpdateDate.toInstant(TimeZone.currentSystemDefault())
    }
    fun isExpired(prevResult: LeagueData): Boolean =
        prevResult.lastUpdateDateTime?.let { updatedAt ->
            ageOf( updatedAt ) > expiryThreshold
        } ?: true

    companion object {
        private val refreshInterval = 4.minutes
        private val expiryThreshold = 20.seconds
    }


}
