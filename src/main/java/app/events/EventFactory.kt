/*
 * Builds feed descriptor objects (full feeds, league event feeds, ranges, participant keys, stage
 * keys and counters) from an event context and a day offset. Date-based builders pass the offset
 * through adjustForServerTime. When the debug settings enable a current-day override, that call
 * shifts the offset by the days between now and the override date. The settings are loaded lazily
 * from the application context on first use, so the first adjusted call needs that context
 * available.
 */
package app.events

import app.config.AppConfig
import app.debug.mode.DebugModeSettingsHolder
import app.event.model.EventContext
import app.feed.model2.Feed
import app.feed.model2.FeedKey
import app.feed.model2.FullFeed
import app.feed.model2.IdentityFeed
import app.feed.model2.LeagueEventsFeed
import app.feed.model2.LeaguesFeed
import app.feed.model2.MyTeamsFeed
import app.feed.model2.ParticipantKey
import app.feed.model2.RepairFeed
import app.feed.model2.UpdateFeed
import app.time.TimeUtils
import app.url.DebugMode
import eu.ralravik.RalraVik_cz.App
import java.util.Calendar

object EventFactory {
    private val TAG = MyTeamsFeed("StaticInstance")
    private val debugSettings: DebugMode by lazy { createSettings() }

    private fun createSettings(): DebugMode {
        return DebugModeSettingsHolder.getSettings(App.getContext())
    }

    @JvmStatic
    fun getTag(): MyTeamsFeed = TAG

    fun getSettings(): DebugMode = debugSettings

    @JvmStatic
    fun createConfig(daysToAdd: Int, sports: EventContext, useFullName: Boolean, countryEntry: Boolean = false): FullFeed {
        // A child context defers to its parent for the sport id and finished flag. createEventInfo
        // keeps the given context's own sport id, but its nested config carries the parent's.
        val ctx = sports.parent ?: sports
        return FullFeed(
            adjustForServerTime(daysToAdd, countryEntry),
            ctx.sportId,
            ctx.isFinished,
            useFullName
        )
    }

    @JvmStatic
    fun createEventInfo(daysToAdd: Int, sport: EventContext, useFullName: Boolean, label: String): LeagueEventsFeed {
        return LeagueEventsFeed(
            adjustForServerTime(daysToAdd, false),
            sport.sportId,
            useFullName,
            label,
            createConfig(daysToAdd, sport, useFullName)
        )
    }

    @JvmStatic
    fun createRange(tStart: Int, tEnd: Int): LeaguesFeed {
        return LeaguesFeed(tStart, tEnd)
    }

    @JvmStatic
    fun createEventItem(eventId: String, sport: EventContext, daysToAdd: Int, isGood: Boolean, config: AppConfig, countryEntry: Boolean): ParticipantKey {
        val urlBuilder = EventUrlBuilder(config)
        // Both URLs use the same eventId and isGood as the key, so the prefix choice matches the
        // event.
        val urls = urlBuilder.buildUrls(eventId, isGood)
        return ParticipantKey(
            eventId,
            adjustForServerTime(daysToAdd, countryEntry),
            sport.sportId,
            IdentityFeed.INSTANCE,
            urls
        )
    }

    @JvmStatic
    fun createTag(label: String): MyTeamsFeed {
        return MyTeamsFeed(label)
    }

    @JvmStatic
    val emptyCount: RepairFeed
        get() = RepairFeed(0)

    @JvmStatic
    val emptyStageCount: UpdateFeed
        get() = UpdateFeed(0)

    @JvmStatic
    fun countOf(target: EventContext?): RepairFeed {
        // A null context yields a counter of 0, the same as emptyCount. Otherwise the counter is
        // built from the context's sport id.
        if (target == null) {
            return emptyCount
        }
        return RepairFeed(target.sportId)
    }

    @JvmStatic
    fun createStageId(stageId: String, sport: EventContext, s: Boolean): Feed {
        return FeedKey(
            stageId,
            sport.sportId,
            s
        )
    }

    @JvmStatic
    fun countOfStage(target: EventContext?): UpdateFeed {
        if (target == null) {
            return EventFactory.emptyStageCount
        }
        return UpdateFeed(target.sportId)
    }

    // Shifts the day offset by the difference to the debug date, when one is set
    fun adjustForServerTime(days: Int, isGood: Boolean): Int {
        // The override is skipped whenever isGood is true. Otherwise, if daysBetween returns 3 for
        // now and the override date, an offset of 1 becomes 4.
        if (!isGood && getSettings().isCurrentDayOverrideEnabled) {
            // Both instants are reduced to epoch seconds as Int. The override value is divided by
            // 1000 the same way before comparing.
            val currentTime = (Calendar.getInstance().timeInMillis / 1000).toInt()
            val timeDiff = TimeUtils.daysBetween(currentTime, (getSettings().currentDayOverride / 1000).toInt())
            return days + timeDiff
        }
        return days
    }
}
