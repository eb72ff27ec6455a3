package audio

import app.analytics2.AnalyticsEvent
import belrerel.BelreRelModel

/**
 * Plays an event's audio commentary; the host app hands it to the shared code, where
 * [BelreRelPresenter] drives it.
 */
interface BelreRelPlayer {

    /** Starts [model]'s commentary from its beginning; [source] tells analytics where it began. */
    fun play(model: BelreRelModel, source: AnalyticsEvent.Source?)

    /** Resumes the commentary that is loaded. */
    fun resume(source: AnalyticsEvent.Source?)
}
