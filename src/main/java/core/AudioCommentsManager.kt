package core

import app.analytics2.AnalyticsEvent
import app.audio.PriteDexData
import app.common.AudioCommentsPlayer
import belrerel.BelreRelModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The audio commentary as the event detail screens use it: start a model, resume the event the
 * player already holds, and watch what plays. The playing itself is the player's.
 */
interface AudioCommentsManager : AudioCommentsPlayer {

    /** Starts the commentary [model] describes. */
    fun playModel(model: BelreRelModel, section: AnalyticsEvent.Section?) = play(model, section)

    /** True when the player holds this event's commentary, so it can be played again by id. */
    fun isAvailable(eventId: String) = getPlayingEventId() == eventId && getPriteDexUrls().isNotEmpty()

    /** Plays the commentary the player holds for [eventId] again, from its stored urls and title. */
    fun play(eventId: String, section: AnalyticsEvent.Section?) =
        play(BelreRelModel(eventId, getPlayingTitle(), null, getPriteDexUrls(), null), section)

    /** What plays; an idle player gives data with a null event id. */
    fun observeData(): Flow<PriteDexData> =
        playingFlow.map { it ?: PriteDexData(null, emptyList(), null, null) }

    /**
     * Whether the header's audio commentary button may show at all: the config's header button switch
     * ("audio-comments-header-button-enabled"), which HeaderButtonsController hands on as audioButtonEnabled.
     */
    fun isPlaying() = getIsEnabled()

    /** Whether [eventId]'s commentary plays (the main screen's commentary item, EventListNavigator). */
    fun isPlaying(eventId: String) = isPlayingEvent(eventId)

    /** Stops [eventId]'s commentary from an action item; the player reports no screen section for it. */
    fun stop(eventId: String, source: AnalyticsEvent.Source) = stopPlayback(eventId, null)

    /** Starts [model] from an action item; the player reports no screen section for it. */
    fun play(model: BelreRelModel, source: AnalyticsEvent.Source) = play(model, null as AnalyticsEvent.Section?)
}
