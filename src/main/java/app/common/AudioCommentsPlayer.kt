/*
 * Only the contract is declared: callers watch playingFlow, whose values may be null, ask which
 * event plays by id, and pass a nullable analytics section to play and to both stop calls.
 */
package app.common

import android.app.PendingIntent
import app.analytics2.AnalyticsEvent
import belrerel.BelreRelModel
import kotlinx.coroutines.flow.Flow
import app.audio.PriteDexData

/**
 * The audio commentary (PriteDex) player: what plays, its notification's texts and intents, and
 * play/stop for an event.
 */
interface AudioCommentsPlayer {
    val iconRes: Int
    val labelRes: Int
    val playingFlow: Flow<PriteDexData?>
    val subtitle: String
    val title: String

    fun channelId(): String

    fun stopAction(): String

    fun createServiceIntent(): PendingIntent

    fun createRecreateIntent(): PendingIntent

    fun createContentIntent(time: Long): PendingIntent

    fun isPlayingEvent(eventId: String): Boolean

    /**
     * Takes no event id, unlike stopPlayback, which names the event to stop.
     */
    fun stopIfPlaying(section: AnalyticsEvent.Section?)

    /**
     * The return type allows null, so callers must handle that case.
     */
    fun getPlayingEventId(): String?

    fun getPriteDexUrls(): List<String>

    fun getIsEnabled(): Boolean

    fun getPlayingTitle(): String

    fun getCurrentIndex(): Int

    fun play(model: BelreRelModel, section: AnalyticsEvent.Section?)

    fun stopPlayback(eventId: String, section: AnalyticsEvent.Section?)

    fun clearState()
}
