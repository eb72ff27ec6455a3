/*
 * Turns playback and ad callbacks from an attached OttPlayerFragment into analytics events sent
 * through an AnalyticsLogger. Each event is tagged with the video id, the playback id and the
 * fixed extra properties. attachFragment registers four listener objects on the fragment and sends
 * VIDEO_INIT. detach removes those listeners and drops the fragment, after which every tracking
 * call does nothing, since each one runs only while a player is held. The remaining progress marks
 * and properties survive parceling, but the logger is always reset to the PreferencesHolder
 * default when the object is read back.
 */
package player.analytics

import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsLogger
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import com.evnorix.ottplayer.OttPlayerFragment
import app.core2.PreferencesHolder
import video.ads.listeners.AdEventListener
import video.ads.listeners.PlayerEventListener
import video.ads.listeners.PlayerVisibilityListener
import video.ads.listeners.VideoAdProgressListener
import app.playback4.Ad
import app.playback4.VideoSize
import app.resources.VideoSurface
import u3.n_2

class PlayerAnalyticsCollector : VideoSurface {

    private val tag: String
    private val videoId: String
    /**
     * Percent marks still to be reported. The list starts as 25, 50 and 75, and each mark is
     * removed once it is sent. It is written to the parcel, so a restored instance does not resend
     * marks it already reported.
     */
    private val progressMarks: MutableList<Int>
    private val analytics: AnalyticsLogger
    private val analyticsProperties: Map<AnalyticsEvent.AnalyticsParam, String>

    constructor(
        videoId: String,
        analyticsProperties: Map<AnalyticsEvent.AnalyticsParam, String>,
        analytics: AnalyticsLogger = PreferencesHolder.listener
    ) {
        // The tag is fixed, but it still goes through the parcel and takes part in equals and
        // hashCode.
        this.tag = "FirebaseAnalyticsCollector"
        this.videoId = videoId
        this.progressMarks = mutableListOf(25, 50, 75)
        this.analytics = analytics
        this.analyticsProperties = analyticsProperties
    }

    private var player: OttPlayerFragment? = null

    @Suppress("UNCHECKED_CAST")
    private constructor(parcel: Parcel) {
        tag = parcel.readString()!!
        videoId = parcel.readString()!!
        progressMarks = parcel.createIntArray()!!.toMutableList()
        // The logger is not parceled; a restored collector always uses the default one.
        analytics = PreferencesHolder.listener
        analyticsProperties = parcel.readBundle(HashMap<String, String>()::class.java.classLoader).let { bundle ->
            if (bundle == null || !bundle.containsKey("analyticsProperties"))
                mapOf()
            else bundle.getSerializable("analyticsProperties").let { serialized ->
                if (serialized !is HashMap<*, *>) mapOf()
                else serialized.map { (key, value) ->
                    AnalyticsEvent.AnalyticsParam.valueOf(key as String) to (value as String)
                }.toMap()
            }
        }
    }

    /**
     * Maps five player events to video event types and ignores the rest. Resolution and duration
     * changes are ignored.
     */
    private val playerEventListener = object : PlayerEventListener {
        override fun onResolutionChanged(resolution: VideoSize) = Unit

        override fun onPlayerEvent(event: PlayerEventListener.PlayerEvent) {
            when (event) {
                PlayerEventListener.PlayerEvent.PLAY -> trackEvent(AnalyticsEvent.AnalyticsEventType.VIDEO_PLAY)
                PlayerEventListener.PlayerEvent.PAUSE -> trackEvent(AnalyticsEvent.AnalyticsEventType.VIDEO_PAUSE)
                PlayerEventListener.PlayerEvent.END -> trackEvent(AnalyticsEvent.AnalyticsEventType.VIDEO_END)
                PlayerEventListener.PlayerEvent.SEEK -> trackEvent(AnalyticsEvent.AnalyticsEventType.VIDEO_SEEKING)
                PlayerEventListener.PlayerEvent.BUFFERING -> trackEvent(AnalyticsEvent.AnalyticsEventType.VIDEO_BUFFERING)
                else -> Unit
            }
        }

        override fun onDurationChanged(duration: Long) = Unit

        // Milestones are checked only here, on seek, and use the player's current content position
        // rather than the from or to values.
        override fun onSeek(from: Long, to: Long) {
            checkProgressMilestone()
        }
    }

    private val playerStateListener = object : PlayerVisibilityListener {
        override fun onPlayerVisibilityChanged(player: OttPlayerFragment, visible: Boolean) {
            super.onPlayerVisibilityChanged(player, visible)
            // Registered as a fullscreen listener, so visible is the fullscreen flag: entering or
            // leaving fullscreen does not end the video. VIDEO_END comes from PlayerEvent.END.
        }

        override fun onPlayerFocusChanged(fragment: OttPlayerFragment?, focused: Boolean) {
            super.onPlayerFocusChanged(fragment, focused)
        }
    }

    private val adListener = object : AdEventListener {
        override fun onAdError(errorCode: Int, message: String?) {
            super.onAdError(errorCode, message)
        }

        // Each ad state is sent as an ad event that carries the ad's own fields.
        override fun onAdStateChanged(event: AdEventListener.AdState, ad: Ad) {
            when (event) {
                AdEventListener.AdState.STARTED -> trackAdEvent(AnalyticsEvent.AnalyticsEventType.VIDEO_ADS_PLAY, ad)
                AdEventListener.AdState.SKIPPED -> trackAdEvent(AnalyticsEvent.AnalyticsEventType.VIDEO_ADS_SKIP, ad)
                AdEventListener.AdState.COMPLETED -> trackAdEvent(AnalyticsEvent.AnalyticsEventType.VIDEO_ADS_END, ad)
                AdEventListener.AdState.CLICKED -> trackAdEvent(AnalyticsEvent.AnalyticsEventType.VIDEO_ADS_IMPRESSION, ad)
            }
        }

        override fun onAdEvent(type: Ad.AdType?, index: Int) {
            super.onAdEvent(type, index)
        }
    }

    private val adProgressListener = object : VideoAdProgressListener {
        override fun onAdQuartile(ad: Ad, event: VideoAdProgressListener.AdQuartile) {
            super.onAdQuartile(ad, event)
            // Only the MIDPOINT quartile is reported, as VIDEO_ADS_HALF; other quartiles go only
            // to the default handler.
            if (event == VideoAdProgressListener.AdQuartile.MIDPOINT) {
                trackAdEvent(AnalyticsEvent.AnalyticsEventType.VIDEO_ADS_HALF, ad)
            }
        }

        override fun onAdProgress(ad: Ad?, progress: Long, duration: Long) {
            super.onAdProgress(ad, progress, duration)
        }
    }

    /**
     * Copies every extra property onto the logger as a string param and returns the same logger,
     * so it can sit inside a call chain.
     */
    private fun AnalyticsLogger.addProperties(properties: Map<AnalyticsEvent.AnalyticsParam, String>): AnalyticsLogger {
        for ((key, value) in properties) {
            setNullableStringParam(key, value)
        }
        return this
    }

    override fun attachPlayer(
        exoPlayer: n_2?,
        container: View?,
        showVideo: Boolean
    ) {
        super.attachPlayer(exoPlayer, container, showVideo)
    }

    override fun attachFragment(ottPlayer: OttPlayerFragment) {
        // The fragment is stored before VIDEO_INIT is tracked, because trackEvent sends nothing
        // without a player.
        this.player = ottPlayer
        with(ottPlayer) {
            onAdEventListeners2.add(adListener)
            onPlaybackListeners2.add(playerEventListener)
            onAdPlaybackListeners2.add(adProgressListener)
            onFullscreenEventListeners2.add(playerStateListener)
        }

        trackEvent(AnalyticsEvent.AnalyticsEventType.VIDEO_INIT)
    }

    override fun release() {
    }

    override fun detach() {
        // If no fragment is attached, nothing is removed, so calling detach before attach or twice
        // has no effect.
        with(player) {
            this?.onAdEventListeners2?.remove(adListener)
            this?.onPlaybackListeners2?.remove(playerEventListener)
            this?.onAdPlaybackListeners2?.remove(adProgressListener)
            this?.onFullscreenEventListeners2?.remove(playerStateListener)
        }
        player = null
    }

    /**
     * Truncates position divided by duration to a whole percent. For example, 30000 of 120000
     * gives 25, but 59999 of 120000 gives 49. With a zero duration, the float division yields NaN
     * (giving 0) or Infinity (giving Int.MAX_VALUE); neither value matches a mark.
     */
    private fun calculatePercent(player: OttPlayerFragment): Int {
        return ((player.contentPosition.toFloat() / player.contentDuration.toFloat()) * 100f).toInt()
    }

    /**
     * A passed-in percent overrides the computed one, but a non-positive duration always reports
     * 0. The call does nothing if no fragment is attached.
     */
    fun trackEvent(type: AnalyticsEvent.AnalyticsEventType, percent: Int? = null) {
        player?.apply {
            // A negative position becomes null here and is then sent as 0.
            val startPosition = contentPosition.takeIf { it >= 0 }
            analytics.setNullableStringParam(AnalyticsEvent.AnalyticsParam.VIDEO_ID, videoId)
                .setLongParam(
                    AnalyticsEvent.AnalyticsParam.VIDEO_LENGTH,
                    contentDuration
                )
                .setIntParam(
                    AnalyticsEvent.AnalyticsParam.VIDEO_PERCENT,
                    if (contentDuration <= 0) 0 else
                        percent ?: calculatePercent(player = this)
                )
                .setNullableStringParam(
                    AnalyticsEvent.AnalyticsParam.VIDEO_PLAYBACK_ID,
                    mediaProvider?.mediaInfo()?.id
                )
                .setLongParam(
                    AnalyticsEvent.AnalyticsParam.VIDEO_POSITION,
                    startPosition ?: 0
                )
                .addProperties(analyticsProperties)
                .trackUserProperty(type)
        }
    }

    /**
     * Sends the ad's type, id, length and title along with the video and playback ids. Unlike
     * trackEvent, it sends no position or percent.
     */
    private fun trackAdEvent(type: AnalyticsEvent.AnalyticsEventType, ad: Ad) {
        player?.apply {
            analytics.setNullableStringParam(AnalyticsEvent.AnalyticsParam.AD_ADTYPE, ad.type.name)
                .setNullableStringParam(AnalyticsEvent.AnalyticsParam.AD_ID, ad.adId)
                .setLongParam(AnalyticsEvent.AnalyticsParam.AD_LENGTH, ad.duration)
                .setNullableStringParam(AnalyticsEvent.AnalyticsParam.AD_NAME, ad.title)
                .setNullableStringParam(AnalyticsEvent.AnalyticsParam.VIDEO_ID, videoId)
                .setNullableStringParam(AnalyticsEvent.AnalyticsParam.VIDEO_PLAYBACK_ID, mediaProvider?.mediaInfo()?.id)
                .addProperties(analyticsProperties)
                .trackUserProperty(type)
        }
    }

    private fun checkProgressMilestone() {
        player?.apply {
            val percent = calculatePercent(player = this)
            // A mark fires only when the truncated percent equals it exactly. It is removed after
            // sending, so the same mark never fires twice.
            if (progressMarks.contains(percent)) {
                trackEvent(AnalyticsEvent.AnalyticsEventType.VIDEO_PROGRESS, percent)
                progressMarks.remove(percent)
            }
        }
    }

    /**
     * Always returns null.
     */
    override fun getDescription(): Nothing? = null

    override fun describeContents(): Int = 0

    /**
     * The write order must match the read order in the private constructor. Property keys are
     * stored by enum name in a HashMap, so the bundle holds only strings.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tag)
        parcel.writeString(videoId)
        parcel.writeIntArray(progressMarks.toIntArray())
        parcel.writeBundle(Bundle().apply {
            putSerializable(
                "analyticsProperties",
                HashMap(
                    analyticsProperties
                        .map { (key, value) -> key.name to value }
                        .toMap()
                )
            )
        })
    }

    /**
     * The properties map and the attached player are left out of equality. hashCode uses the same
     * four fields, so the two stay consistent.
     */
    override fun equals(other: Any?): Boolean =
        other === this
                || other is PlayerAnalyticsCollector
                && other.tag == this.tag
                && other.videoId == this.videoId
                && other.progressMarks == this.progressMarks
                && other.analytics == this.analytics


    override fun hashCode(): Int {
        var result = tag.hashCode()
        result = 31 * result + videoId.hashCode()
        result = 31 * result + progressMarks.hashCode()
        result = 31 * result + analytics.hashCode()
        return result
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PlayerAnalyticsCollector> {
            override fun createFromParcel(source: Parcel): PlayerAnalyticsCollector {
                return PlayerAnalyticsCollector(source)
            }

            override fun newArray(size: Int): Array<PlayerAnalyticsCollector?> {
                return arrayOfNulls(size)
            }
        }
    }
}
