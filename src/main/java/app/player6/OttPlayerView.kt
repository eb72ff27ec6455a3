/*
 * Hosts a media player inside a FrameLayout and coordinates local playback, casting, ads,
 * subtitles, audio and video track choice, and saving and restoring state. Setting mediaProvider
 * tears down everything left from the previous item and starts a named load thread.
 * processLoadSuccessResult accepts a result only on that same thread, then on the main thread
 * builds exoPlayer, picks the video surface, builds the media source (replaced by an ads source
 * when an ad tag exists) and prepares it. Callbacks from playerListener and castPlayerListener go
 * through onPlayerStateChanged, which marks content ready once and fans events out to the listener
 * sets. Casting puts castPlayer in front of exoPlayer through the player property, and isRestoring
 * mutes most listener events from a restore until content is prepared again.
 */
package app.player6

import android.content.Context
import android.media.UnsupportedSchemeException
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.os.SystemClock
import android.text.format.DateFormat
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.SurfaceView
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.media3.ui.SubtitleView
import androidx.mediarouter.app.MediaRouteActionProvider

import app.ads.AdPlayer
import app.ads.ParcelableContract
import app.ads3.ImaAdsLoader
import app.ads3.ImaAdsManager
import app.adscompat.CompatAdPlayer

import cast.CastPlayer
import cast.CastRequestHelper

import castsession.SessionManagerListenerAdapter

import com.google.ads.interactivemedia.v3.api.AdEvent
import com.evnorix.ottplayer.AnalyticsCollector
import app.resources.ErrorHandler
import app.resources.MediaController
import app.resources.MediaProvider
import com.evnorix.ottplayer.OttPlayerFragment
import com.evnorix.ottplayer.R
import com.evnorix.ottplayer.gfx.GfxSurfaceView
import com.evnorix.ottplayer.utils.dash.DashMetadata
import com.evnorix.ottplayer.utils.dash.DashMetadata.Period.AdaptationItem
import com.evnorix.ottplayer.utils.dash.DashMetadataParser
import com.evnorix.ottplayer.utils.dash.filterRepresentationIds
import com.evnorix.ottplayer.view.AspectRatioFrameLayout

import app.player5.AnalyticsCollectorSet
import app.player5.DrmUtils
import core.ErrorReporter
import app.player5.LanguageCodes
import core.MediaSourceBuilder
import app.player5.OverlayController
import app.player5.PlaybackErrorMapper
import app.player5.ProgressTimer
import app.player5.SynchronizedCollectionWrapper
import core.ViewLifecycleTracker
import app.player5.WatchDurationCounter

import effect.VideoEffect

import extensions.addAllIfPresent
import extensions.addItem
import extensions.applyResolutionOverride
import extensions.getImaAdsLoader
import extensions.getLongOrNull
import extensions.getPreferredAudioLanguage
import extensions.getPreferredTextLanguage
import extensions.getRemoteMediaClient
import extensions.getSelectedAudioTrack
import extensions.getSelectedSubtitlesLanguage
import extensions.lazyFindView
import extensions.listAudioTracks
import extensions.listSubtitlesLanguages
import extensions.listTracksMatching
import extensions.overrideRepresentations
import extensions.overrideResolutionFor
import extensions.parseLocale
import extensions.putLongOrNull
import extensions.removeFromParent
import extensions.runDelayed
import extensions.runOnMainThread
import extensions.selectAudioTrack
import extensions.setPreferredAudioLanguage
import extensions.setPreferredTextLanguage
import extensions.showDialog
import extensions.startNamedThread

import video.ads.listeners.AdEventListener
import video.ads.listeners.OnCastDeviceStateListener
import video.ads.listeners.OnPlaybackErrorListener
import video.ads.listeners.OnPlayerEventListener
import video.ads.listeners.OnUserInteractionListener
import video.ads.listeners.PlayerEventListener

import logging.Logger

import app.playback4.AdGroup
import app.playback4.AudioTrack
import app.playback4.CastState
import app.playback4.PlaybackError
import app.playback4.PlayerPosition
import model.StreamFormat
import app.playback4.Track
import app.playback4.UnsupportedScheme
import app.playback4.VideoSize

import org.json.JSONException
import org.json.JSONObject

import renderer.WorkaroundRenderersFactory

import java.util.Date

import kotlin.math.round

/**
 * Most public paths that raise OnPlayerEventListener events, attach a media controller or add
 * analytics collectors dereference fragment, so a fragment with a ViewGroup view must be set
 * before they are used.
 */
class OttPlayerView(context: Context, attributeSet: AttributeSet? = null) : FrameLayout(context, attributeSet) {
    /**
     * Attached to each fragment accepted by the fragment setter and released in release(); its
     * product placement is reset to null whenever a load result is processed.
     */
    internal val productPlacementManager = OverlayController()
    /**
     * Last source handed to exoPlayer. Kept so the network retry in onPlaybackError and a seek
     * before preparation can hand the same source to I(...) again; cleared whenever mediaProvider
     * changes.
     */
    internal var mediaSource: G3.C_2? = null
    internal var adsLoader: ImaAdsLoader? = null
    /**
     * Position restored from instance state. contentPosition falls back to it while no player
     * exists, and processLoadSuccessResult applies it with z(windowIndex, position) right after
     * the first prepare and then clears it.
     */
    internal var savedPosition: PlayerPosition? = null
    /**
     * Pending start position from saved state. While non-null, the isCastingMedia setter only
     * records the request; it is passed to a newly set media controller and cleared by a play
     * request or by a seek before preparation.
     */
    internal var wishPlayerPosition: Long? = null
    /**
     * Identifies the one load that may still deliver a result: processLoadSuccessResult compares
     * it with the current thread both before and after the hop to the main thread, so results from
     * an interrupted or replaced load are dropped.
     */
    internal var loadThread: Thread? = null
    /**
     * Ads loader state read from instance state; processLoadSuccessResult hands it to the next
     * adsLoader through restoreState and then clears it, so it is applied at most once.
     */
    internal var animationCompatHelperLoaderState: Bundle? = null
    /**
     * Created only when a load result carries an ad tag; adsManager returns it ahead of the compat
     * player, and mediaProvider changes and release() release and clear it.
     */
    internal var mediaLoader: ImaAdsManager? = null
    private var animationCompatHelperLoader: CompatAdPlayer? = null
    /**
     * Null when obtaining the cast context throws, because runCatching swallows the error; every
     * cast path then returns early, and castDeviceState reports NO_DEVICES_AVAILABLE.
     */
    private val castContext: G8.a_2? = runCatching { G8.a_2.f() }.getOrNull()
    internal val sourceBuilder = MediaSourceBuilder(context)
    /**
     * Shared by every exoPlayer built in createPlayerView, so language, resolution and
     * representation overrides set on it survive player re-creation and are saved and restored
     * with the view.
     */
    private val trackSelector = K3.o_2(context)
    private val lifecycleTracker = ViewLifecycleTracker()
    /**
     * Reusable timeline holders filled in place by adGroups and contentPosition, so walking the
     * timeline does not allocate a new window or period on each call.
     */
    private val timelineWindow = n3.v0_2.d_2()
    private val timelinePeriod = n3.v0_2.b_2()
    /**
     * Each lazyFindView property resolves its child only on first access, which works because init
     * inflates the layout before any of them is read.
     */
    internal val videoContainer: AspectRatioFrameLayout by lazyFindView(this, R.id.video_container)
    internal val surfaceView: SurfaceView by lazyFindView(this, R.id.surface_view)
    internal val textureView: TextureView by lazyFindView(this, R.id.texture_view)
    internal val gfxSurfaceView: GfxSurfaceView by lazyFindView(this, R.id.gfx_surface_view)
    internal val subtitleView: SubtitleView by lazyFindView(this, R.id.subtitle_view)
    private val productPlacementView: ImageView by lazyFindView(this, R.id.product_placement_view)
    /**
     * Handed to both the ads media source and ImaAdsManager when a load result has an ad tag, so
     * both use the same overlay container.
     */
    internal val adOverlayContainer = FrameLayout(context)
    /**
     * Non-null after an unhandled playback error; a media controller set later shows it, isLoading
     * reports false while it is set, and it is cleared when the player goes idle without an error
     * or the provider changes.
     */
    private var errorMessage: CharSequence? = null
    /**
     * Wall-clock time of the last pause through isPlaying; saved with the state so
     * onRestoreInstanceState can detect a pause that happened just before recreation.
     */
    private var pauseTimestamp = 0L
    internal var playRequested = false
    internal var playingRequestedBeforeLoad = false
    /**
     * Orientation at construction time; saved with the state and compared on restore with the
     * orientation then in effect.
     */
    private var orientation = -1
    /**
     * Counts delayed retries for the network error codes in onPlaybackError, capped at 10; reset
     * when the player reports the idle state with no pending error.
     */
    private var retryCount = 0
    /**
     * Set once per item by beginContentLoad and reported by isPrepared; a mediaProvider change
     * resets it so the next item goes through the first-ready path again.
     */
    private var contentReady = false
    /**
     * True once the cast player has reached a ready or ended state, or right away when restoring
     * an existing cast session; until then contentPosition keeps reading exoPlayer.
     */
    private var isPlaybackStarted = false
    /**
     * Keeps castPlayer alive across a mediaProvider change made while casting. Cleared when the
     * cast player starts, when stopCasting runs, or when the remote client already has a queue
     * item.
     */
    internal var castPending = false
    internal var streams: Collection<Track>? = null
    internal var loadErrorInfo: MediaProvider.DrmConfig? = null
    /**
     * Language of the local audio track at the moment casting started; only saved and restored
     * with the instance state.
     */
    private var castAudioLanguage: String? = null
    internal var mediaFilter: Function1<*, *>? = null
    /**
     * True from the start of onRestoreInstanceState until beginContentLoad runs, or immediately
     * when no provider was restored; while set, position ticks, PREPARED, SEEK, PLAY/PAUSE and
     * provider and controller change events are not sent.
     */
    internal var isRestoring = false
    private var routeDialog: androidx.fragment.app.o_2? = null
    /**
     * One-shot flag consumed by the next track change seen by analyticsListener, so the track
     * change caused by a provider change does not reload the cast queue.
     */
    internal var ignoreCastTrackChanges = false
    /**
     * Representation ids left after DRM key filtering; once non-null, maxVideoResolution overrides
     * representations instead of applying a plain resolution cap.
     */
    private var supportedRepresentationIds: List<String>? = null
    /**
     * Parsed manifest kept by filterDrmContent until limitVideoStreams turns it into
     * representation ids, after which it is dropped.
     */
    private var dashMetadata: DashMetadata? = null
    /**
     * Records a cast request that could not act yet because the provider was not loaded or a wish
     * position was pending; processLoadSuccessResult and the isPlaying setter turn it into
     * isCastingMedia = true.
     */
    internal var castingRequested = false
    private var is51SurroundSoundPreferred = false
    /**
     * Last reported event was BUFFERING; onPlayerStateChanged uses it to drop repeated BUFFERING
     * events, and a playback error clears it.
     */
    private var isBuffering = false

    init {
        // Must come first: the subtitle view and every other lazily found child is looked up
        // inside this inflated layout.
        addView(View.inflate(context, R.layout.ott_player_view, null))
        subtitleView.setStyle(x4.a_2(-1, 0, 0, 2, -16777216, null))
        subtitleView.b(2, 18.0f)
        orientation = resources.configuration.orientation
    }

    /**
     * Each listener set wraps a HashSet, so adding the same listener twice has no effect and the
     * notification order is not defined.
     */
    val onPlayerEventListeners = SynchronizedCollectionWrapper<OnPlayerEventListener>(HashSet())
    val onPlaybackListeners = SynchronizedCollectionWrapper<PlayerEventListener>(HashSet())
    val onFullscreenEventListeners = SynchronizedCollectionWrapper<Any>(HashSet())
    val onAdEventListeners = SynchronizedCollectionWrapper<AdEventListener>(HashSet())
    val onAdPlaybackListeners = SynchronizedCollectionWrapper<Any>(HashSet())
    val onCastEventListeners = SynchronizedCollectionWrapper<OnCastDeviceStateListener>(HashSet())
    val onPlaybackErrorListeners = SynchronizedCollectionWrapper<OnPlaybackErrorListener>(HashSet())
    val onUserInteractionListeners = SynchronizedCollectionWrapper<OnUserInteractionListener>(HashSet())

    /**
     * Adding a collector throws IllegalStateException when no fragment is set, and notifies
     * listeners before attaching the collector. Removal notifies only when a fragment exists, but
     * always detaches and then releases the collector.
     */
    val analyticsCollectors = AnalyticsCollectorSet(HashSet<AnalyticsCollector>(), object : AnalyticsCollectorSet.Callback<AnalyticsCollector> {
        override fun onAdded(element: AnalyticsCollector) {
            val fragment = fragment ?: throw IllegalStateException("Fragment is null")
            for (listener in onPlayerEventListeners) {
                listener.onPlayerEvent(fragment, OnPlayerEventListener.Event.ANALYTICS_COLLECTORS_CHANGED)
            }
            element.attach(fragment)
        }

        override fun onRemoved(element: AnalyticsCollector) {
            val fragment = fragment
            if (fragment != null) {
                for (listener in onPlayerEventListeners) {
                    listener.onPlayerEvent(fragment, OnPlayerEventListener.Event.ANALYTICS_COLLECTORS_CHANGED)
                }
            }
            element.detach()
            element.release()
        }
    })

    /**
     * Last volume chosen through the volume setter; unmuting exoPlayer restores this value instead
     * of full volume.
     */
    private var chosenVolume = 1.0f

    /**
     * The getter reads exoPlayer's own volume locally. While casting it reads q() from the current
     * cast session when that session's c() check passes, otherwise exoPlayer's volume, otherwise
     * the stored field.
     */
    var volume: Float = 1.0f
        get() {
            val player = player
            if (player is u3.n_2) {
                return player.volume
            } else if (player is CastPlayer) {
                val castSession = castContext?.e()?.c()
                if (castSession != null) {
                    val connectedSession = if (castSession.c()) castSession else null
                    if (connectedSession != null) {
                        return connectedSession.q().toFloat()
                    }
                }
                return exoPlayer?.volume ?: field
            }
            return field
        }
        set(value) {
            // Clamps the input: 1.4 becomes 1.0 and logs 100, -0.2 becomes 0.0. The clamped value
            // is also remembered as chosenVolume for unmuting.
            field = value.coerceIn(0.0f, 1.0f)
            Logger.d("Player", "setVolume(volume: " + round(field * 100).toInt() + ")")
            chosenVolume = field
            val player = player
            if (player is u3.n_2) {
                player.b(field)
            } else if (player is CastPlayer) {
                val castSession = castContext?.e()?.c()
                if (castSession != null && castSession.c()) {
                    castSession.u(field.toDouble())
                }
            }
        }

    /**
     * Starts as the texture view; processLoadSuccessResult replaces it with the effect surface or
     * the plain surface view depending on whether the result has a DRM config.
     */
    var videoSurfaceView: View = textureView
        internal set

    var chapters: Collection<Any> = emptyList()
        internal set

    /**
     * Forwards exoPlayer callbacks; each handler re-reads exoPlayer and ignores the callback once
     * the player has been cleared.
     */
    internal val playerListener = object : n3.h0_2.d_2 {
        override fun Q(error: n3.e0_2) {
            val exoPlayer = exoPlayer
            if (exoPlayer != null) {
                onPlaybackError(exoPlayer, error)
            }
        }

        override fun Y(oldPosition: n3.h0_2.e_2, newPosition: n3.h0_2.e_2, reason: Int) {
            val exoPlayer = exoPlayer
            if (exoPlayer != null) {
                handleSeekOrPause(exoPlayer, reason)
            }
        }

        override fun c(videoSize: n3.P0_2) {
            // Skips the aspect ratio when either dimension is zero, which avoids dividing by zero.
            // For 1920 by 1080 with a factor v of 1 the ratio is 1920 * 1 / 1080, about 1.78.
            if (videoSize.e != 0 && videoSize.d != 0) {
                videoContainer.setAspectRatio(videoSize.d * videoSize.v / videoSize.e)
            }
            // Listeners hear about a new resolution only when width or height differ from
            // currentVideoResolution, so repeated callbacks with the same size stay silent.
            val resolution = currentVideoResolution
            if (resolution != null && resolution.width == videoSize.d) {
                val resolution1 = currentVideoResolution
                if (resolution1 != null && resolution1.height == videoSize.e) {
                    return
                }
            }
            val newResolution = VideoSize(videoSize.d, videoSize.e)
            currentVideoResolution = newResolution
            for (listener in onPlaybackListeners) {
                listener.onVideoResolutionChanged(newResolution)
            }
        }

        override fun d0(playWhenReady: Boolean, playbackState: Int) {
            val exoPlayer = exoPlayer
            if (exoPlayer != null) {
                onPlayerStateChanged(exoPlayer, playWhenReady, playbackState)
            }
        }

        override fun k(cueGroup: p3.e_2) {
            subtitleView.setCues(cueGroup.d)
        }
    }

    /**
     * Forwards cast player callbacks into the same state handling as exoPlayer, pairing each
     * callback's own value with the other value read from the cast player, since each callback
     * only carries one of them.
     */
    private val castPlayerListener = object : n3.h0_2.d_2 {
        override fun F(playbackState: Int) {
            val castPlayer = castPlayer ?: return
            onPlayerStateChanged(castPlayer, castPlayer.B(), playbackState)
        }

        override fun Y(oldPosition: n3.h0_2.e_2, newPosition: n3.h0_2.e_2, reason: Int) {
            val castPlayer = castPlayer
            if (castPlayer != null) {
                handleSeekOrPause(castPlayer, reason)
            }
        }

        override fun i0(playWhenReady: Boolean, reason: Int) {
            val castPlayer = castPlayer ?: return
            onPlayerStateChanged(castPlayer, playWhenReady, castPlayer.j())
        }
    }

    /**
     * Only LOG events whose type is adLoadError are forwarded. A missing errorCode becomes -1,
     * while a non-numeric one makes Integer.parseInt throw NumberFormatException.
     */
    internal val adEventListener = AdEvent.AdEventListener { adEvent ->
        if (adEvent.type == AdEvent.AdEventType.LOG && adEvent.adData["type"] == "adLoadError") {
            val errorCode = adEvent.adData["errorCode"]
            val code = if (errorCode != null) Integer.parseInt(errorCode) else -1
            val message = adEvent.adData["errorMessage"]
            for (listener in onAdEventListeners) {
                listener.onAdLoadError(code, message)
            }
        }
    }

    /**
     * When a device disconnects while casting, switching casting off is posted to the view's
     * message queue rather than done inside the callback; every cast listener then gets the new
     * state.
     */
    private val castAvailabilityListener = G8.e_2 {
        val castDeviceState = castDeviceState
        if (isCastingMedia && castDeviceState == CastState.NOT_CONNECTED) {
            post { isCastingMedia = false }
        }
        for (listener in onCastEventListeners) {
            listener.onCastDeviceStateChanged(castDeviceState)
        }
    }

    /**
     * Registered in startCasting, where e and then a are called with it; loadMediaToCast and
     * release call e with it again.
     */
    private val castSessionListener = object : SessionManagerListenerAdapter<G8.d_2>() {
        override fun d(session: G8.d_2, sessionId: String) {
            loadMediaToCast()
        }
    }

    /**
     * While casting, a local track change reloads the cast queue with exoPlayer's current track
     * selections; the first change after a provider change is swallowed through
     * ignoreCastTrackChanges.
     */
    internal val analyticsListener = object : v3.b_2 {
        override fun f0(eventTime: v3.b_2.a_2, tracks: n3.K0_2) {
            if (ignoreCastTrackChanges) {
                ignoreCastTrackChanges = false
                return
            }
            if (!tracks.b().isEmpty() && isCastingMedia) {
                val streams = streams ?: return
                // The value of streams.first() is unused, but the call throws
                // NoSuchElementException if streams is empty.
                streams.first()
                val exoPlayer = exoPlayer
                if (exoPlayer != null) {
                    val trackSelections = exoPlayer.a()
                    if (trackSelections != null) {
                        reloadCastMedia(streams, trackSelections)
                    }
                }
            }
        }
    }

    /**
     * Relays every watch-duration update from watchTimeTracker to the playback listeners
     * unchanged.
     */
    private val watchTimeListener = object : WatchDurationCounter.Listener {
        override fun onWatchDurationChanged(duration: Long) {
            for (listener in onPlaybackListeners) {
                listener.onWatchDurationChanged(duration)
            }
        }
    }

    internal val watchTimeTracker = WatchDurationCounter(this, watchTimeListener)

    private val positionListener = object : ProgressTimer.Listener {
        // Starts at Long.MIN_VALUE so the first tick always reports a position.
        private var lastPosition = Long.MIN_VALUE

        // Reports a position only when it differs from the previous tick, but always advances the
        // watch-time tracker with the tick time; both steps are skipped while restoring.
        override fun onTick(time: Long) {
            if (isRestoring) {
                return
            }
            val contentPosition = contentPosition
            if (contentPosition != lastPosition) {
                val contentDuration = contentDuration
                for (listener in onPlaybackListeners) {
                    listener.onPositionChanged(contentPosition, contentDuration)
                }
            }
            lastPosition = contentPosition
            watchTimeTracker.onProgress(time)
        }

        // Unlike onTick this path always notifies, and feeds the reported position rather than a
        // tick time to the watch-time tracker.
        override fun onPositionChanged(position: Long, duration: Long) {
            if (isRestoring) {
                return
            }
            for (listener in onPlaybackListeners) {
                listener.onPositionChanged(position, duration)
            }
            watchTimeTracker.onProgress(position)
        }
    }

    /**
     * Started by beginContentLoad and stopped on provider change and release, so ticks only arrive
     * while content is prepared.
     */
    private val progressTimer = ProgressTimer(this, positionListener)

    var exoPlayer: u3.n_2? = null

    var castPlayer: CastPlayer? = null

    var currentVideoResolution: VideoSize? = null
        internal set

    /**
     * Taken from each load result; never cleared on a provider change, so it keeps the old value
     * until the next result arrives.
     */
    var endCreditsPosition: Long? = null
        internal set

    /**
     * Upper bound used by maxVideoResolution when no representation ids are known; saved and
     * restored with the state, and reset to null on each successful load.
     */
    var restrictVideoResolution: VideoSize? = null

    var isMediaProviderLoaded = false

    /**
     * A fragment is accepted only if its view is a ViewGroup. This view is then moved out of its
     * old parent and becomes the fragment's only child. Any other value, including a fragment
     * without a view, leaves fragment null.
     */
    var fragment: OttPlayerFragment? = null
        set(value) {
            val group = value?.view as? ViewGroup
            if (value != null && group != null) {
                removeFromParent(this)
                group.removeAllViews()
                group.addView(this)
                value.setPlayerView(this)
                field = value
                val controller = mediaController
                // Reassigning the same controller runs the mediaController setter again, so it is
                // attached to the new fragment.
                if (controller != null) {
                    mediaController = controller
                }
                productPlacementManager.attach(value)
                productPlacementManager.setImageView(productPlacementView)
            } else {
                field = null
            }
        }

    /**
     * Detaches both the old and the new controller before attaching the new one, then replays the
     * stored error message and wish position on it. Setting a non-null controller without a
     * fragment throws IllegalStateException.
     */
    var mediaController: MediaController? = null
        set(value) {
            val unchanged = value == field
            field?.detach()
            value?.detach()
            field = value
            if (value != null) {
                val fragment = fragment ?: throw IllegalStateException()
                value.attach(this, fragment)
                val errorMessage = errorMessage
                if (errorMessage != null) {
                    value.showErrorMessage(errorMessage)
                }
                val wishPlayerPosition = wishPlayerPosition
                if (wishPlayerPosition != null) {
                    value.setWishPosition(wishPlayerPosition)
                }
            }
            // The change event is sent only for a different controller and not while restoring; it
            // dereferences fragment with !!, so it throws when no fragment is set.
            if (!isRestoring && !unchanged) {
                for (listener in onPlayerEventListeners) {
                    listener.onPlayerEvent(fragment!!, OnPlayerEventListener.Event.MEDIA_CONTROLLER_CHANGED)
                }
            }
        }

    /**
     * Tears down everything tied to the old item in a fixed order: cast handling first, then the
     * load thread, the ads manager, exoPlayer with its surfaces and the ads loader, then plain
     * state. Only then is the new value stored and a new load thread started.
     */
    var mediaProvider: MediaProvider? = null
        set(value) {
            if (value == field) {
                return
            }
            // When switching items while casting, castPending is set, so the cast player is
            // stopped but kept and not released. Example: casting with a new non-null provider
            // sets castPending true and keeps castPlayer; a null provider releases it.
            if (!castPending) {
                castPending = isCastingMedia && value != null
                castPlayer?.g()
                castPlayer?.stop()
                isPlaybackStarted = false
                castAudioLanguage = null
            }
            if (!castPending) {
                castPlayer?.release()
                castPlayer = null
            }
            isMediaProviderLoaded = false
            mediaSource = null
            fragment?.view?.background = null
            loadThread?.interrupt()
            loadThread = null
            field?.detach()
            progressTimer.stop()
            mediaLoader?.release()
            mediaLoader = null
            subtitleView.setCues(null)
            exoPlayer?.stop()
            // The surface and texture views are handed to exoPlayer's P and E before it is
            // released, and the effect surface gets null, so none of them keeps a reference to the
            // old player.
            exoPlayer?.P(surfaceView)
            exoPlayer?.E(textureView)
            adsLoader?.release()
            gfxSurfaceView.setExoPlayer(null)
            exoPlayer?.release()
            productPlacementView.visibility = View.GONE
            exoPlayer = null
            contentReady = false
            videoContainer.visibility = View.INVISIBLE
            mediaFilter = null
            wishPlayerPosition = null
            errorMessage = null
            isBuffering = false
            adsLoader = null
            liveRestartDate = null
            streams = null
            loadErrorInfo = null
            // Set so the track change caused by loading the next item does not trigger a cast
            // reload in analyticsListener.
            ignoreCastTrackChanges = true
            supportedRepresentationIds = null
            dashMetadata = null
            playingRequestedBeforeLoad = false
            castingRequested = false
            // Rebuilds the track selector's parameters from its own current parameters before the
            // next item loads.
            trackSelector.l0(trackSelector.G().n0())
            field = value
            if (value != null) {
                // A play request carries over across the change, and the provider's own
                // playWhenReady is taken over and reset to false; processLoadSuccessResult then
                // decides whether playback starts.
                playRequested = playRequested || value.playWhenReady
                value.playWhenReady = false
                loadThread?.interrupt()
                loadThread = startNamedThread("OttPlayerView::loadMediaProvider", ThreadSetupCallback(value, this))
            }
            // The change event dereferences fragment with !!, so a provider change outside a
            // restore throws when no fragment is set.
            if (!isRestoring) {
                for (listener in onPlayerEventListeners) {
                    listener.onPlayerEvent(fragment!!, OnPlayerEventListener.Event.MEDIA_PROVIDER_CHANGED)
                }
            }
        }

    /**
     * Only stored and logged here; liveRestart passes it to the provider and the instance state
     * carries it. Setting an equal value does nothing.
     */
    var liveRestartDate: Date? = null
        set(value) {
            if (value == field) {
                return
            }
            Logger.d("Player", "setLiveRestartDate(date: " + value?.let { DateFormat.format("yyyy-MM-dd HH:mm:ss", it) } + ")")
            field = value
        }

    /**
     * With representation ids from DRM filtering, the cap goes through representation overrides,
     * and null restores the full id list. Otherwise the effective cap is the smaller of value and
     * restrictVideoResolution: value 1920x1080 with restriction 1280x720 compares greater, so
     * 1280x720 is applied.
     */
    var maxVideoResolution: VideoSize? = null
        set(value) {
            field = value
            val representationIds = supportedRepresentationIds
            if (representationIds != null) {
                if (value != null) {
                    overrideResolutionFor(trackSelector, value, representationIds)
                } else {
                    overrideRepresentations(trackSelector, representationIds)
                }
            } else if (value == null) {
                applyResolutionOverride(trackSelector, restrictVideoResolution)
            } else {
                val restrictResolution = restrictVideoResolution
                applyResolutionOverride(trackSelector, if (restrictResolution != null && value.compareTo(restrictResolution) > 0) restrictResolution else value)
            }
        }

    /**
     * Stored and passed to the current ads loader; processLoadSuccessResult also passes it to each
     * newly created ads loader.
     */
    var adWatchThreshold: Long = 0L
        set(value) {
            Logger.d("Player", "setAdWatchThreshold(threshold: $value)")
            field = value
            adsLoader?.setAdWatchThreshold(value)
        }

    /**
     * The getter reports auto play as enabled whenever casting, regardless of the stored flag.
     */
    var isAutoPlayEnabled: Boolean = false
        get() = field || isCastingMedia
        set(value) {
            Logger.d("Player", "setAutoPlayEnabled(enabled: $value)")
            field = value
        }

    /**
     * Locally, muted means exoPlayer's volume is exactly 0, so a volume of 0 reads as muted. While
     * casting the session's r() value is used when its c() check passes, otherwise the stored
     * flag.
     */
    var isMuted: Boolean = false
        get() {
            val player = player
            if (player is u3.n_2) {
                return player.volume == 0.0f
            } else if (player is CastPlayer) {
                val castSession = castContext?.e()?.c()
                if (castSession != null) {
                    val connectedSession = if (castSession.c()) castSession else null
                    if (connectedSession != null) {
                        return connectedSession.r()
                    }
                }
                return field
            }
            return field
        }
        set(value) {
            Logger.d("Player", "setMute(mute: $value)")
            field = value
            val player = player
            if (player is u3.n_2) {
                // Unmuting restores chosenVolume instead of 1.0, so a volume set before muting
                // comes back.
                player.b(if (value) 0.0f else chosenVolume)
            } else if (player is CastPlayer) {
                val castSession = castContext?.e()?.c()
                if (castSession != null && castSession.c()) {
                    castSession.t(value)
                }
            }
        }

    /**
     * Acts only when the provider is loaded and no wish position is pending. Otherwise the request
     * is recorded in castingRequested, and processLoadSuccessResult or the isPlaying setter carry
     * it out later.
     */
    var isCastingMedia: Boolean
        get() = castPlayer != null
        set(value) {
            if (isMediaProviderLoaded && wishPlayerPosition == null) {
                if (value && !isCastingMedia) {
                    startCasting()
                } else if (!value && isCastingMedia) {
                    stopCasting()
                }
                return
            }
            castingRequested = value
        }

    var isPlaying: Boolean
        get() = (playRequested && player?.j() != 4) || run {
            val player = player
            // Playback counts as playing when play was requested and playback has not ended, or
            // when the player wants to play and is neither idle nor ended.
            player != null && player.j() != 4 && player.j() != 1 && player.B()
        }
        set(value) {
            // Without a player the request is only recorded; playingRequestedBeforeLoad then keeps
            // auto play from overriding it when the load result arrives.
            val player = player
            if (player == null) {
                playingRequestedBeforeLoad = true
                playRequested = value
                return
            }
            if (value == isPlaying) {
                return
            }
            mediaProvider?.onPlayingChanged(value)
            if (value) {
                wishPlayerPosition = null
                playingRequestedBeforeLoad = false
                // A pending cast request takes precedence over local play: it starts casting and
                // returns without unpausing exoPlayer.
                if (castingRequested) {
                    castingRequested = false
                    isCastingMedia = true
                    return
                }
                // Playing again within 500 ms of the end of on-demand content restarts the item by
                // reloading the same provider. Example: duration 60000 and position 59600 meets
                // 59600 >= 59500, so the provider is cleared and set again with playRequested
                // true.
                if (isPrepared() && !isPlayingAd() && !isLiveStream() && contentPosition >= contentDuration - 500L) {
                    val provider = mediaProvider
                    if (provider != null) {
                        // The cast player is stopped but kept through castPending, so the reload
                        // does not end the cast session.
                        if (isCastingMedia) {
                            castPending = true
                            castPlayer?.stop()
                            isPlaybackStarted = false
                            castAudioLanguage = null
                        }
                        mediaProvider = null
                        playRequested = true
                        mediaProvider = provider
                    }
                }
                player.o(true)
            } else {
                playRequested = false
                player.o(false)
                // Recorded so a restore within one second of a pause can be told apart in
                // onRestoreInstanceState.
                pauseTimestamp = System.currentTimeMillis()
            }
        }

    /**
     * Cast player first: every getter built on player reads the remote player while one exists.
     */
    val player: n3.h0_2?
        get() = castPlayer ?: exoPlayer

    /**
     * Reads castPlayer only after cast playback started. With the player's u() check true and a
     * non-empty timeline, the raw value is T() minus 16000 minus the current period's p(); for T()
     * = 100000 and p() = 20000 that gives 64000. The result goes through
     * mediaProvider.toContentPosition and is 0 without a provider.
     */
    var contentPosition: Long
        get() {
            var player: n3.h0_2? = castPlayer
            if (player == null || !isPlaybackStarted) {
                player = exoPlayer
            }
            if (player == null) {
                return savedPosition?.position ?: 0L
            }
            val position = if (player.u()) {
                if (!player.w().t()) {
                    player.T() - 16000L - player.w().i(player.D(), timelinePeriod).p()
                } else {
                    player.T()
                }
            } else {
                player.J()
            }
            return mediaProvider?.toContentPosition(position) ?: 0L
        }
        set(value) {
            // Before preparation the stored source is handed to exoPlayer again and e() is called,
            // so a seek can start an idle item. A provider whose seekTo returns true handles the
            // seek itself, and the player is not moved.
            if (!isPrepared()) {
                val exoPlayer = exoPlayer
                if (exoPlayer != null) {
                    val source = mediaSource ?: return
                    exoPlayer.I(source, true)
                }
                this.exoPlayer?.e()
                wishPlayerPosition = null
                val provider = mediaProvider
                if (provider == null || !provider.seekTo(value)) {
                    this.exoPlayer?.F(value)
                }
            } else {
                val provider = mediaProvider
                if (provider == null || !provider.seekTo(value)) {
                    // After preparation the target is capped at contentDuration, so seeking past
                    // the end lands on the end.
                    player?.F(Math.min(value, contentDuration))
                }
            }
        }

    val contentDuration: Long
        get() {
            // The provider's media info duration wins over the player's own value; negative
            // results are clamped to 0.
            val duration = mediaProvider?.mediaInfo?.duration ?: (player?.C() ?: 0L)
            return Math.max(duration, 0L)
        }

    /**
     * Comes straight from the active player and is 0 without one; unlike contentPosition it does
     * not go through the provider's position mapping.
     */
    val contentBufferedPosition: Long
        get() = player?.R() ?: 0L

    /**
     * Reads the selection from exoPlayer only, so it is null while no local player exists;
     * assigning null is ignored rather than clearing the selection.
     */
    var currentAudioTrack: AudioTrack?
        get() = exoPlayer?.let { getSelectedAudioTrack(it) }
        set(value) {
            if (value != null) {
                selectAudioTrack(trackSelector, value)
            }
        }

    val currentStreams: Collection<Track>?
        get() = streams

    val currentSubtitlesLanguage: String?
        get() = exoPlayer?.let { getSelectedSubtitlesLanguage(it) }

    var errorHandler: ErrorHandler?
        get() = null
        set(value) {
            Logger.d("Player", "setErrorHandler(handler: $value)")
        }

    var adProxy: ParcelableContract?
        get() = null
        set(value) {
            Logger.d("Player", "setAdProxy(adProxy: $value)")
            adsLoader?.setAdProxy(value)
        }

    val adsManager: AdPlayer?
        get() = mediaLoader ?: animationCompatHelperLoader

    /**
     * Prefers a track found by language and the 5.1 setting, storing that track's language
     * spelling; when nothing matches, the raw value is stored and currentAudioTrack is left
     * unchanged.
     */
    var preferredAudioLanguage: String?
        get() = getPreferredAudioLanguage(trackSelector)
        set(value) {
            val track = selectAudioTrackByLanguage(value, is51SurroundSoundPreferred)
            setPreferredAudioLanguage(trackSelector, track?.language ?: value)
            currentAudioTrack = track
        }

    var preferredSubtitlesLanguage: String?
        get() = getPreferredTextLanguage(trackSelector)
        set(value) {
            // The _hide_ value clears the preferred text language instead of being stored as a
            // language.
            if (value == "_hide_") {
                setPreferredTextLanguage(trackSelector, null)
                return
            }
            // Matches available subtitle languages by their ISO 3 codes, so two spellings that map
            // to the same code count as the same language; without a match the raw value is
            // stored.
            val iso3Language = LanguageCodes.toLocale(value)?.isO3Language
            val language = listSubtitlesLanguages(trackSelector).firstOrNull {
                LanguageCodes.toLocale(it)?.isO3Language == iso3Language
            }
            setPreferredTextLanguage(trackSelector, language ?: value)
        }

    val availableAudioTracks: List<AudioTrack>
        get() = listAudioTracks(trackSelector)

    val availableSubtitlesLanguages: List<String>
        get() = listSubtitlesLanguages(trackSelector)

    /**
     * Lists video resolutions from the track selector, limited to supportedRepresentationIds when
     * they are set.
     */
    val availableVideoResolutions: List<VideoSize>
        get() = listTracksMatching(trackSelector, supportedRepresentationIds)

    /**
     * Maps the cast context's state codes one to one; a null context counts as no devices, and any
     * other code throws IllegalArgumentException.
     */
    val castDeviceState: CastState
        get() = when (castContext?.c()) {
            null, 1 -> CastState.NO_DEVICES_AVAILABLE
            2 -> CastState.NOT_CONNECTED
            3 -> CastState.CONNECTING
            4 -> CastState.CONNECTED
            else -> throw IllegalArgumentException()
        }

    var videoEffect: VideoEffect?
        get() = gfxSurfaceView.effect
        set(value) {
            Logger.d("Player", "setVideoEffect(effect: $value)")
            gfxSurfaceView.effect = value
        }

    val watchDuration: Long
        get() = watchTimeTracker.watchDuration

    /**
     * Walks every window and its periods, collecting ad group positions offset by the durations of
     * earlier windows. The walk stops and returns what it has at the first window whose duration
     * equals the sentinel -9223372036854775807.
     */
    val adGroups: List<AdGroup>
        get() {
            val player = exoPlayer ?: return emptyList()
            val groups = ArrayList<AdGroup>()
            val timeline = player.w()
            val contentDuration = contentDuration
            if (!timeline.t()) {
                val windowCount = timeline.s()
                var windowOffsetUs = 0L
                for (windowIndex in 0 until windowCount) {
                    timeline.q(windowIndex, timelineWindow)
                    if (timelineWindow.T == -9223372036854775807L) {
                        return groups
                    }
                    var periodIndex = timelineWindow.U
                    val lastPeriodIndex = timelineWindow.V
                    if (periodIndex <= lastPeriodIndex) {
                        while (true) {
                            timeline.i(periodIndex, timelinePeriod)
                            val adGroupCount = timelinePeriod.e()
                            for (adGroupIndex in 0 until adGroupCount) {
                                // A group time of Long.MIN_VALUE is replaced by the period's v
                                // value, and that group is skipped when v equals the same
                                // sentinel.
                                var timeUs = timelinePeriod.h(adGroupIndex)
                                if (timeUs == Long.MIN_VALUE) {
                                    timeUs = timelinePeriod.v
                                    if (timeUs == -9223372036854775807L) {
                                        continue
                                    }
                                }
                                // Only non-negative positions are kept. The sum is divided by 1000
                                // and capped at contentDuration: a time of 30000000 with offsets 0
                                // gives 30000, which becomes 20000 when contentDuration is 20000.
                                val positionUs = timeUs + timelinePeriod.w
                                if (positionUs >= 0L) {
                                    // A group is marked available only when the period's s(index)
                                    // holds and the ads loader has not played it; without an ads
                                    // loader no group counts as played.
                                    val available = timelinePeriod.s(adGroupIndex)
                                    val played = adsLoader?.isAdGroupPlayed(adGroupIndex) ?: false
                                    addItem(groups, AdGroup(Math.min((positionUs + windowOffsetUs) / 1000, contentDuration), available && !played))
                                }
                            }
                            if (periodIndex == lastPeriodIndex) {
                                break
                            }
                            periodIndex++
                        }
                    }
                    windowOffsetUs += timelineWindow.T
                }
            }
            return groups
        }

    internal fun onPlaybackError(player: n3.h0_2, playbackException: n3.e0_2) {
        // Without a fragment context the error is dropped entirely, with no report and no retry.
        val context = fragment?.context ?: return
        ErrorReporter.report(context, streams, playbackException)
        val errorCode = playbackException.d
        // Network connection failures are retried a limited number of times.
        if ((errorCode == 2001 || errorCode == 2002) && retryCount < 10) {
            // Each retry waits 3000 ms, hands the stored source to the current exoPlayer again and
            // calls e(). The counter rises when the retry is scheduled, so at most 10 retries run
            // until the player next reaches idle without an error.
            runDelayed(this, 3000L) {
                val currentPlayer = exoPlayer
                if (currentPlayer != null) {
                    val source = mediaSource ?: return@runDelayed
                    currentPlayer.I(source, false)
                }
                exoPlayer?.e()
            }
            retryCount++
            return
        }
        // A DRM session error as the cause is mapped by DrmUtils; any other exception, or a DRM
        // error that DrmUtils maps to null, goes through PlaybackErrorMapper.
        val drmException = playbackException.cause as? z3.m_2.a_2
        val playbackError = drmException?.let { DrmUtils.toPlaybackError(it) }
            ?: PlaybackErrorMapper.toPlaybackError(playbackException)
        onPlaybackError(playbackError)
    }

    internal fun onPlayerStateChanged(player: n3.h0_2, playWhenReady: Boolean, playbackState: Int) {
        var queueItem: F8.o_2? = null
        // Reaching idle with no pending error from n() resets the error text and the retry budget.
        if (playbackState == 1 && player.n() == null) {
            errorMessage = null
            retryCount = 0
        }
        if (playbackState == 3 || playbackState == 4) {
            // The first ready or ended state of exoPlayer after a load runs the one-time content
            // setup and applies preferred tracks; contentReady prevents a second run.
            if (player is u3.n_2 && !contentReady) {
                beginContentLoad()
                applyPreferredTracks()
                // If the remote client already has a queue item while casting, the cast handoff
                // counts as done and castPending is cleared.
                if (castPlayer != null) {
                    val castContext = castContext
                    if (castContext != null) {
                        val client = getRemoteMediaClient(castContext)
                        if (client != null) {
                            queueItem = client.e()
                        }
                    }
                    if (queueItem != null) {
                        castPending = false
                    }
                }
            }
            // A cast player's first ready or ended state marks cast playback as started, so
            // contentPosition switches to reading the cast player.
            if (player is CastPlayer && !isPlaybackStarted) {
                markCastStarted()
            }
        }
        // A cast player going idle while the remote client's f() equals 1 is reported as END and
        // stops further handling.
        if (player is CastPlayer && playbackState == 1) {
            val castContext = castContext
            if (castContext != null) {
                val client = getRemoteMediaClient(castContext)
                if (client != null && client.f() == 1) {
                    for (listener in onPlaybackListeners) {
                        listener.onPlaybackEvent(PlayerEventListener.PlayerEvent.END)
                    }
                    return
                }
            }
        }
        // Ready with play wanted is PLAY, ended with play wanted is END, state 2 is BUFFERING, and
        // ready without play wanted is PAUSE; every other combination sends nothing.
        val event = if (playWhenReady && playbackState == 3) {
            PlayerEventListener.PlayerEvent.PLAY
        } else if (playWhenReady && playbackState == 4) {
            PlayerEventListener.PlayerEvent.END
        } else if (playbackState == 2) {
            PlayerEventListener.PlayerEvent.BUFFERING
        } else {
            if (playbackState != 3) {
                return
            }
            PlayerEventListener.PlayerEvent.PAUSE
        }
        if (isBuffering && event == PlayerEventListener.PlayerEvent.BUFFERING) {
            return
        }
        // The screen is kept on only for local PLAY; while casting it is released, as it is for
        // PAUSE and END.
        when (event) {
            PlayerEventListener.PlayerEvent.PLAY -> keepScreenOn = !isCastingMedia
            PlayerEventListener.PlayerEvent.PAUSE, PlayerEventListener.PlayerEvent.END -> keepScreenOn = false
            else -> {}
        }
        isBuffering = event == PlayerEventListener.PlayerEvent.BUFFERING
        // isBuffering is updated before this check, so a suppressed PLAY or PAUSE during restore
        // still ends a buffering run.
        if (isRestoring && (event == PlayerEventListener.PlayerEvent.PAUSE || event == PlayerEventListener.PlayerEvent.PLAY)) {
            return
        }
        for (listener in onPlaybackListeners) {
            listener.onPlaybackEvent(event)
        }
    }

    internal fun handleSeekOrPause(player: n3.h0_2, reason: Int) {
        // Only reason 1 is handled: a PAUSE is reported first when playback counts as playing,
        // then SEEK unless restoring.
        if (reason == 1) {
            if (isPlaying) {
                for (listener in onPlaybackListeners) {
                    listener.onPlaybackEvent(PlayerEventListener.PlayerEvent.PAUSE)
                }
            }
            if (!isRestoring) {
                for (listener in onPlaybackListeners) {
                    listener.onPlaybackEvent(PlayerEventListener.PlayerEvent.SEEK)
                }
            }
        }
    }

    fun refreshMediaLoader() {
        mediaLoader?.refresh()
    }

    /**
     * The DRM manifest check runs on the calling thread before the hop to the main thread, and
     * only when the result has no media filter. Everything else runs on the main thread and only
     * if this thread is still loadThread and a fragment context exists.
     */
    internal fun processLoadSuccessResult(result: MediaProvider.LoadResult.Success) {
        Logger.d("Player", "processLoadSuccessResult(result: " + result.toString().replace("\n", "") + ")")
        val keyStatusListener = if (result.mediaFilter == null) filterDrmContent(result) else null
        val currentThread = Thread.currentThread()
        if (loadThread == currentThread && !currentThread.isInterrupted) {
            runOnMainThread {
                if (loadThread == currentThread && fragment?.context != null) {
                    loadThread = null
                    isMediaProviderLoaded = true
                    for (listener in onPlayerEventListeners) {
                        listener.onPlayerEvent(fragment!!, OnPlayerEventListener.Event.MEDIA_PROVIDER_LOADED)
                    }
                    result.settings
                    // An empty stream list throws IllegalStateException on the main thread.
                    if (result.streams.isEmpty()) {
                        throw IllegalStateException("List 'streams' is empty")
                    }
                    for (stream in result.streams) {
                    }
                    val provider = mediaProvider
                    if (provider != null) {
                        val fragment = fragment ?: throw IllegalStateException("OttPlayerFragment is null")
                        provider.attach(fragment)
                    }
                    val player = createPlayerView()
                    // Play starts only when no casting is pending or active. Then either play was
                    // requested, or auto play is on with no earlier explicit request, and the
                    // saved position is absent or wants to play. Example: auto play on and saved
                    // playWhenReady false gives false.
                    val playWhenReady = if (!castPending && !castingRequested && !isCastingMedia) {
                        if (!playRequested) {
                            if (!isAutoPlayEnabled || playingRequestedBeforeLoad) {
                                false
                            } else {
                                val position = savedPosition
                                position == null || position.playWhenReady
                            }
                        } else {
                            true
                        }
                    } else {
                        false
                    }
                    player.o(playWhenReady)
                    player.L(analyticsListener)
                    player.y(playerListener)
                    // The mute state wins over volume: a muted view gives the new player 0 even
                    // when volume is 1.
                    player.b(if (isMuted) 0.0f else volume)
                    // Content without a DRM config renders through the effect surface; DRM content
                    // renders into the plain surface view and the effect surface is hidden.
                    if (result.drmConfig == null) {
                        gfxSurfaceView.setExoPlayer(player)
                        videoSurfaceView = gfxSurfaceView
                        surfaceView.visibility = View.GONE
                        textureView.visibility = View.GONE
                    } else {
                        player.l(surfaceView)
                        videoSurfaceView = surfaceView
                        gfxSurfaceView.visibility = View.GONE
                        textureView.visibility = View.GONE
                    }
                    videoSurfaceView.visibility = View.VISIBLE
                    mediaFilter = result.mediaFilter
                    streams = result.streams
                    exoPlayer = player
                    endCreditsPosition = result.endCreditsPosition
                    result.streams.first()
                    var source: G3.C_2
                    try {
                        val resultStreams = result.streams
                        val filter = result.mediaFilter
                        result.settings
                        source = sourceBuilder.build(resultStreams, filter, null, result.drmConfig, keyStatusListener)
                    } catch (e: UnsupportedSchemeException) {
                        val schemeInfo = result.drmConfig?.unsupportedSchemeInfo
                        if (schemeInfo != null) {
                            onPlaybackError(UnsupportedScheme(schemeInfo))
                            return@runOnMainThread
                        }
                        throw IllegalStateException()
                    }
                    val adTagUrl = result.adTagUrl
                    if (adTagUrl != null) {
                        // With an ad tag the content source is replaced by the ads source, and
                        // both the ads manager and the ads loader are taken from that source.
                        val adsMediaSource = sourceBuilder.buildAdsMediaSource(source, adTagUrl, adOverlayContainer)
                        source = adsMediaSource
                        mediaLoader = ImaAdsManager(this, getImaAdsLoader(adsMediaSource), adOverlayContainer)
                        adsLoader = getImaAdsLoader(adsMediaSource)
                    }
                    result.productPlacement
                    result.productPlacement
                    productPlacementManager.setProductPlacement(null)
                    result.productPlacement
                    mediaSource = source
                    loadErrorInfo = result.drmConfig
                    result.settings
                    for (collector in analyticsCollectors) {
                        collector.attachPlayer(player, videoSurfaceView, false)
                    }
                    if (preferredAudioLanguage == null) {
                        result.settings
                    }
                    if (preferredSubtitlesLanguage == null) {
                        result.settings
                    }
                    result.settings
                    result.settings
                    restrictVideoResolution = null
                    // The ads loader is fully configured, including restored state, before the
                    // source is handed to the player and e() is called.
                    adsLoader?.setPlayer(player)
                    adsLoader?.addAdEventListener(adEventListener)
                    adsLoader?.setAdWatchThreshold(adWatchThreshold)
                    adsLoader?.setAdProxy(adProxy)
                    val adsLoaderState = animationCompatHelperLoaderState
                    if (adsLoaderState != null) {
                        adsLoader?.restoreState(adsLoaderState)
                    }
                    animationCompatHelperLoaderState = null
                    chapters = result.chapters ?: emptyList()
                    player.I(source, true)
                    player.e()
                    // The restored position is applied after the source is set and e() is called,
                    // then cleared so later loads start from their default position.
                    val startPosition = savedPosition
                    if (startPosition != null) {
                        player.z(startPosition.windowIndex, startPosition.position)
                    }
                    savedPosition = null
                    // A cast request recorded before the load completed is carried out now, but
                    // only with auto play on and no pending wish position.
                    if (wishPlayerPosition == null && castingRequested && isAutoPlayEnabled) {
                        isCastingMedia = true
                    }
                }
            }
        }
    }

    /**
     * Cast resources are torn down first, then the load thread, exoPlayer with its surfaces, the
     * ads loader, the controller, the ads manager and the provider. Clearing fragment then
     * detaches this view from any later fragment events.
     */
    fun release() {
        castPlayer?.t(castPlayerListener)
        castPlayer?.release()
        castPlayer = null
        castContext?.e()?.e(castSessionListener, G8.d_2::class.java)
        castContext?.i(castAvailabilityListener)
        loadThread?.interrupt()
        loadThread = null
        isMediaProviderLoaded = false
        exoPlayer?.stop()
        exoPlayer?.P(surfaceView)
        exoPlayer?.E(textureView)
        gfxSurfaceView.setExoPlayer(null)
        exoPlayer?.release()
        exoPlayer = null
        adsLoader?.release()
        adsLoader = null
        mediaController?.detach()
        progressTimer.stop()
        mediaLoader?.release()
        mediaLoader = null
        mediaProvider?.detach()
        productPlacementManager.release()
        fragment = null
        supportedRepresentationIds = null
        dashMetadata = null
        analyticsCollectors.clear()
        onPlaybackListeners.clear()
        onPlayerEventListeners.clear()
        onAdEventListeners.clear()
        onCastEventListeners.clear()
        onFullscreenEventListeners.clear()
        onPlaybackErrorListeners.clear()
    }

    /**
     * Throws IllegalStateException without a fragment. The session listener is registered before
     * the route chooser is shown, so picking a device triggers loadMediaToCast; the dialog is kept
     * so onDetachedFromWindow can dismiss it.
     */
    private fun startCasting() {
        val fragmentManager = fragment?.parentFragmentManager ?: throw IllegalStateException()
        val castContext = castContext ?: return
        castContext.e().e(castSessionListener, G8.d_2::class.java)
        castContext.e().a(castSessionListener, G8.d_2::class.java)
        val dialog = MediaRouteActionProvider(context).m().b()
        val routeSelector = castContext.d() ?: return
        dialog.b0(routeSelector)
        showDialog(dialog, fragmentManager)
        routeDialog = dialog
    }

    /**
     * Adds the namespace field to the caller's JSON object before sending its text on the fixed
     * cast namespace; without a current cast session nothing is sent.
     */
    @Throws(JSONException::class)
    fun sendCastMessage(namespace: String, message: JSONObject) {
        val castSession = castContext?.e()?.c()
        if (castSession != null) {
            val text = message.put("namespace", namespace).toString()
            castSession.s("urn:x-cast:com.evnorix.ottplayer", text)
        }
    }

    /**
     * Posts a ReleaseCastPlayerAction to the main thread every 100 ms for as long as castPlayer is
     * non-null and the thread is not interrupted.
     */
    private fun startCastStateUpdater() {
        startNamedThread("OttPlayerView::startCastStateUpdater") { thread ->
            while (!thread.isInterrupted && castPlayer != null) {
                runOnMainThread(ReleaseCastPlayerAction(this))
                SystemClock.sleep(100L)
            }
        }
    }

    /**
     * Acts on whichever player is active, cast or local. The message goes only to the media
     * controller and is not stored, so a controller set later will not show it.
     */
    fun stop(message: CharSequence?) {
        Logger.d("Player", "stop(message: $message)")
        player?.stop()
        player?.g()
        if (message != null) {
            mediaController?.showErrorMessage(message)
        }
    }

    /**
     * Position and playing state are read while castPlayer still exists, because both getters
     * consult it; after it is cleared, exoPlayer is moved to that position and resumed or paused
     * to match.
     */
    private fun stopCasting() {
        if (isPlaying) {
            for (listener in onPlaybackListeners) {
                listener.onPlaybackEvent(PlayerEventListener.PlayerEvent.PAUSE)
            }
        }
        for (listener in onPlayerEventListeners) {
            listener.onPlayerEvent(fragment!!, OnPlayerEventListener.Event.STOP_CASTING_MEDIA)
        }
        val position = contentPosition
        val playing = isPlaying
        castPending = false
        isPlaybackStarted = false
        castPlayer?.t(castPlayerListener)
        castPlayer?.release()
        castPlayer = null
        videoContainer.visibility = View.VISIBLE
        contentPosition = position
        exoPlayer?.o(playing)
    }

    /**
     * Rebuilds a queue item from the current media info, streams and track selections and loads it
     * on the remote client; nothing happens without cast context or media info.
     */
    internal fun reloadCastMedia(streams: Collection<Track>, trackSelections: K3.I_2) {
        val castContext = castContext ?: return
        val mediaInfo = mediaProvider?.mediaInfo
        if (mediaInfo != null) {
            CastRequestHelper.loadQueueItem(
                castContext,
                CastRequestHelper.buildQueueItem(castContext, mediaInfo, streams, loadErrorInfo, trackSelections, null, trackSelector)
            )
        }
    }

    /**
     * The session listener is removed first, so each device selection loads the media at most
     * once. The item then starts at exoPlayer's current position.
     */
    internal fun loadMediaToCast() {
        val castContext = castContext ?: return
        castContext.e().e(castSessionListener, G8.d_2::class.java)
        val streams = streams ?: return
        val mediaInfo = mediaProvider?.mediaInfo
        if (mediaInfo != null) {
            val exoPlayer = exoPlayer
            if (exoPlayer != null) {
                val trackSelections = exoPlayer.a()
                if (trackSelections != null) {
                    streams.first()
                    loadCastQueueItem(CastRequestHelper.buildQueueItem(castContext, mediaInfo, streams, loadErrorInfo, trackSelections, null, trackSelector))
                }
            }
        }
    }

    /**
     * The audio track is always re-picked, but a subtitle preference is applied only when an
     * available language with the same ISO 3 code exists.
     */
    private fun applyPreferredTracks() {
        currentAudioTrack = selectAudioTrackByLanguage(preferredAudioLanguage, is51SurroundSoundPreferred)
        val subtitlesLanguage = preferredSubtitlesLanguage
        if (subtitlesLanguage != null) {
            val iso3Language = parseLocale(subtitlesLanguage)?.isO3Language
            val language = availableSubtitlesLanguages.firstOrNull {
                parseLocale(it)?.isO3Language == iso3Language
            }
            if (language != null) {
                setPreferredTextLanguage(trackSelector, language)
            }
        }
    }

    /**
     * Does nothing for on-demand content. For live content it seeks to position 0 through
     * contentPosition, so the provider's seekTo gets the first chance to handle it.
     */
    fun backToLive() {
        if (!isLiveStream()) {
            return
        }
        for (listener in onPlayerEventListeners) {
            listener.onPlayerEvent(fragment!!, OnPlayerEventListener.Event.BACK_TO_LIVE)
        }
        Logger.d("Player", "backToLive()")
        contentPosition = 0L
    }

    private fun loadCastQueueItem(queueItem: F8.o_2) {
        startCastPlayer { client ->
            val exoPlayer: n3.h0_2? = exoPlayer
            // The local position becomes the remote start position, with negative values raised to
            // 0.
            val position = Math.max(exoPlayer?.J() ?: 0L, 0L)
            client.z(arrayOf(queueItem), 0, 0, position, JSONObject())
        }
    }

    /**
     * Local playback is paused and hidden and the mute state is copied to the session before the
     * old cast player is released and the new one created. The state updater starts only when no
     * cast player existed before, because the running one keeps going while castPlayer stays
     * non-null.
     */
    private fun startCastPlayer(action: (H8.h_2) -> Unit) {
        val castContext = castContext ?: return
        exoPlayer?.o(false)
        videoContainer.visibility = View.INVISIBLE
        castContext.e().c()?.t(isMuted)
        val previousCastPlayer = castPlayer
        previousCastPlayer?.t(castPlayerListener)
        previousCastPlayer?.release()
        val newCastPlayer = CastPlayer(castContext)
        newCastPlayer.y(castPlayerListener)
        val client = getRemoteMediaClient(castContext)
        if (client != null) {
            action(client)
        }
        val exoPlayer = exoPlayer
        castAudioLanguage = exoPlayer?.let { getSelectedAudioTrack(it) }?.language
        castPlayer = newCastPlayer
        if (previousCastPlayer == null) {
            startCastStateUpdater()
        }
        for (listener in onPlayerEventListeners) {
            listener.onPlayerEvent(fragment!!, OnPlayerEventListener.Event.START_CASTING_MEDIA)
        }
    }

    /**
     * A finger lift counts as a user interaction before normal dispatch, and the event is always
     * passed on unchanged.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            for (listener in onUserInteractionListeners) {
                listener.onUserInteraction(OnUserInteractionListener.Event.TOUCH)
            }
        }
        return super.dispatchTouchEvent(event)
    }

    /**
     * Every player is built with the shared trackSelector, so overrides set earlier apply to each
     * new player.
     */
    internal fun createPlayerView(): u3.n_2 {
        val renderersFactory: u3.k_2 = WorkaroundRenderersFactory(context).k(0)
        return u3.n_2.b_2(context, renderersFactory)
            .r(trackSelector)
            .h()
    }

    /**
     * Checks only the first DASH URL stream of a DRM result. A manifest that fails to parse
     * returns no listener; otherwise a listener is returned, and a resolution cap is applied first
     * only when more than one video adaptation set has entries.
     */
    private fun filterDrmContent(result: MediaProvider.LoadResult.Success): DrmUtils.KeyStatusListener? {
        val context = context
        if (context != null && result.drmConfig != null) {
            for (stream in result.streams) {
                if (stream is Track.Url) {
                    if (stream.format != StreamFormat.DASH) {
                        continue
                    }
                    val metadata = DashMetadataParser.parse(context, stream.url) ?: return null
                    var videoItemCount = 0
                    for (period in metadata.periods) {
                        for (item in period.adaptationItems) {
                            if (item.type == AdaptationItem.AdaptationType.VIDEO && item.entries.isNotEmpty()) {
                                videoItemCount++
                            }
                        }
                    }
                    if (videoItemCount > 1) {
                        val adaptationItems = ArrayList<AdaptationItem>()
                        for (period in metadata.periods) {
                            adaptationItems.addAll(period.adaptationItems)
                        }
                        // Collects each adaptation set's video representations, sorted by the area
                        // comparator, and skips sets without video.
                        val videoGroups = ArrayList<List<AdaptationItem.Representation.Video>>()
                        for (item in adaptationItems) {
                            val videos = ArrayList<AdaptationItem.Representation.Video>()
                            for (representation in item.representations) {
                                val video = representation as? AdaptationItem.Representation.Video
                                if (video != null) {
                                    videos.add(video)
                                }
                            }
                            val sortedVideos = if (videos.isEmpty()) null else videos.sortedWith(VideoAreaComparator())
                            if (sortedVideos != null) {
                                videoGroups.add(sortedVideos)
                            }
                        }
                        val sortedGroups = videoGroups.sortedWith(VideoAreaListComparator())
                        // 1000 by 1000 stays as the cap when neither check finds a candidate.
                        var maxWidth = 1000
                        var maxHeight = 1000
                        // Compares the last entries of the first two sorted groups. If sorting
                        // gives [[640x360, 1280x720], [960x540, 1920x1080]], then 1280x720 has
                        // less area than 1920x1080 and becomes the cap.
                        val largestFirst = sortedGroups.size > 1 && run {
                            val video = sortedGroups.first().last()
                            val video1 = sortedGroups[1].last()
                            video.width * video.height < video1.width * video1.height
                        }
                        if (largestFirst) {
                            val video = sortedGroups.first().last()
                            maxWidth = video.width
                            maxHeight = video.height
                        } else {
                            // Largest resolution that some other group still exceeds.
                            search@ for (group in sortedGroups) {
                                for (video in group.reversed()) {
                                    for (other in sortedGroups) {
                                        if (other !== group) {
                                            if (other.any { video.width * video.height < it.width * it.height }) {
                                                maxWidth = video.width
                                                maxHeight = video.height
                                                break@search
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        Logger.d("Player", "filterDrmContent() - set max video resolution to $maxWidth x $maxHeight")
                        applyResolutionOverride(trackSelector, VideoSize(maxWidth, maxHeight))
                        dashMetadata = metadata
                    }
                    // Key status changes are forwarded to limitVideoStreams, which acts only while
                    // dashMetadata is set.
                    return object : DrmUtils.KeyStatusListener {
                        override fun onKeyStatusChanged(keyStatusList: List<Any>) {
                            limitVideoStreams(keyStatusList)
                        }
                    }
                }
            }
        }
        return null
    }

    /**
     * First looks for a track in the language with exactly 2 channels, or exactly 6 when use5_1 is
     * set, then falls back to any track in the language. Example: English tracks with 6 and 2
     * channels and use5_1 false pick the 2-channel one; a null language accepts every track.
     */
    fun selectAudioTrackByLanguage(language: String?, use5_1: Boolean): AudioTrack? {
        val iso3Language = if (language != null) parseLocale(language)?.isO3Language else null
        val tracks = listAudioTracks(trackSelector)
        val selectedTrack = tracks.firstOrNull { track ->
            (iso3Language == null || parseLocale(track.language)?.isO3Language == iso3Language) &&
                ((!use5_1 && track.channelCount == 2) || (use5_1 && track.channelCount == 6))
        }
        if (selectedTrack == null) {
            return tracks.firstOrNull { track ->
                iso3Language == null || parseLocale(track.language)?.isO3Language == iso3Language
            }
        }
        return selectedTrack
    }

    /**
     * Ignored without a fragment context. A provider that handles the error stops all further
     * handling; otherwise the error goes to listeners and the controller, and casting is switched
     * off.
     */
    fun onPlaybackError(playbackError: PlaybackError) {
        if (fragment?.context == null) {
            return
        }
        isBuffering = false
        if (mediaProvider?.handleError(playbackError) == true) {
            return
        }
        // Setting a non-null error text makes isLoading report false and lets a controller set
        // later show the error.
        errorMessage = ""
        for (errorListener in onPlaybackErrorListeners) {
            errorListener.onPlaybackError(playbackError, "")
        }
        mediaController?.showErrorMessage("")
        isCastingMedia = false
    }

    fun isBufferingState(): Boolean = isBuffering

    /**
     * Availability updates are only registered while attached; release removes the listener with
     * i(...).
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        castContext?.a(castAvailabilityListener)
        lifecycleTracker.attach(this)
    }

    /**
     * A route chooser still open would otherwise outlive the view, so it is dismissed allowing
     * state loss.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        routeDialog?.dismissAllowingStateLoss()
        routeDialog = null
        lifecycleTracker.detach()
    }

    /**
     * Sets isRestoring before anything else so the setters below do not emit change events. An
     * existing remote queue item recreates the cast player as already started. The saved track
     * selector parameters must exist, or the !! throws.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state !is Bundle) {
            return
        }
        isRestoring = true
        val castContext = castContext
        if (castContext != null) {
            val client = getRemoteMediaClient(castContext)
            if (client != null && client.e() != null) {
                castPlayer = CastPlayer(castContext)
                castPending = true
                isPlaybackStarted = true
                startCastStateUpdater()
            }
        }
        val version = Build.VERSION.SDK_INT
        super.onRestoreInstanceState(
            if (version >= 33) {
                state.getParcelable("OttPlayerView:STATE_SUPER_STATE", Parcelable::class.java)
            } else {
                state.getParcelable<Parcelable>("OttPlayerView:STATE_SUPER_STATE")
            }
        )
        val parametersCreator = K3.o_2.e_2.C1
        val parametersBundle = state.getBundle("OttPlayerView:STATE_TRACK_SELECTOR_PARAMETERS")
        trackSelector.m0(parametersCreator.a(parametersBundle!!) as n3.F0_2)
        restrictVideoResolution = if (version >= 33) {
            state.getParcelable("OttPlayerView:STATE_RESTRICT_VIDEO_RESOLUTION", VideoSize::class.java)
        } else {
            state.getParcelable<VideoSize>("OttPlayerView:STATE_RESTRICT_VIDEO_RESOLUTION")
        }
        errorHandler = if (version >= 33) {
            state.getParcelable("OttPlayerView:STATE_ERROR_HANDLER", ErrorHandler::class.java)
        } else {
            state.getParcelable<ErrorHandler>("OttPlayerView:STATE_ERROR_HANDLER")
        }
        savedPosition = if (version >= 33) {
            state.getParcelable("OttPlayerView:STATE_POSITION", PlayerPosition::class.java)
        } else {
            state.getParcelable<PlayerPosition>("OttPlayerView:STATE_POSITION")
        }
        isAutoPlayEnabled = state.getBoolean("OttPlayerView:STATE_IS_AUTO_PLAY_ENABLED")
        volume = state.getFloat("OttPlayerView:STATE_VOLUME")
        animationCompatHelperLoaderState = if (version >= 33) {
            state.getParcelable("OttPlayerView:STATE_IMA_ADS_LOADER", Bundle::class.java)
        } else {
            state.getParcelable<Bundle>("OttPlayerView:STATE_IMA_ADS_LOADER")
        }
        errorMessage = state.getCharSequence("OttPlayerView:STATE_ERROR_MESSAGE")
        wishPlayerPosition = getLongOrNull(state, "OttPlayerView:STATE_WISH_PLAYER_POSITION")
        // The controller is restored before the provider, and setting it without a fragment
        // throws. Setting the provider then starts a fresh load that reuses the restored position
        // and ads loader state.
        mediaController = if (version >= 33) {
            state.getParcelable("OttPlayerView:STATE_MEDIA_CONTROLLER", MediaController::class.java)
        } else {
            state.getParcelable<MediaController>("OttPlayerView:STATE_MEDIA_CONTROLLER")
        }
        castAudioLanguage = state.getString("OttPlayerView:STATE_CURRENT_CAST_AUDIO_LANGUAGE")
        mediaProvider = if (version >= 33) {
            state.getParcelable("OttPlayerView:STATE_MEDIA_PROVIDER", MediaProvider::class.java)
        } else {
            state.getParcelable<MediaProvider>("OttPlayerView:STATE_MEDIA_PROVIDER")
        }
        liveRestartDate = if (version >= 33) {
            state.getSerializable("OttPlayerView:STATE_LIVE_RESTART_DATE", Date::class.java)
        } else {
            state.getSerializable("OttPlayerView:STATE_LIVE_RESTART_DATE") as? Date
        }
        ignoreCastTrackChanges = state.getBoolean("OttPlayerView:STATE_IS_CAST_IGNORE_ACTIVE_TRACK_CHANGED")
        supportedRepresentationIds = state.getStringArrayList("OttPlayerView:STATE_SUPPORTED_REPRESENTATION_IDS")
        adProxy = if (version >= 33) {
            state.getParcelable("OttPlayerView:STATE_AD_PROXY", ParcelableContract::class.java)
        } else {
            state.getParcelable<ParcelableContract>("OttPlayerView:STATE_AD_PROXY")
        }
        // Re-picks the audio track with the restored preference; with no player yet the lookup
        // usually finds nothing and the current selection is left alone.
        set51SurroundSoundPreferred(state.getBoolean("OttPlayerView:STATE_IS_51_SURROUND_SOUND_PREFERRED"))
        watchTimeTracker.restoreState(state)
        val collectors: Array<AnalyticsCollector>? = if (version >= 33) {
            state.getParcelableArray("OttPlayerView:STATE_ANALYTICS_COLLECTORS", AnalyticsCollector::class.java)
        } else {
            val parcelables = state.getParcelableArray("OttPlayerView:STATE_ANALYTICS_COLLECTORS")
            if (parcelables != null) {
                Array(parcelables.size) { index -> parcelables[index] as AnalyticsCollector }
            } else {
                null
            }
        }
        addAllIfPresent(analyticsCollectors, collectors)
        castPlayer?.y(castPlayerListener)
        // A pause less than 1000 ms before saving, combined with an orientation change, counts as
        // a play request. Example: paused 400 ms before the restore and rotated from portrait to
        // landscape sets playRequested.
        if (System.currentTimeMillis() - state.getLong("OttPlayerView:STATE_PAUSE_TIMESTAMP") < 1000L &&
            state.getInt("OttPlayerView:STATE_ORIENTATION") != resources.configuration.orientation
        ) {
            playRequested = true
        }
        // With no provider to load, beginContentLoad will never run, so restore mode ends here.
        if (mediaProvider == null) {
            isRestoring = false
        }
    }

    /**
     * Saves the settings and pending state that onRestoreInstanceState reads back under the same
     * keys.
     */
    override fun onSaveInstanceState(): Parcelable {
        val bundle = Bundle()
        bundle.putParcelable("OttPlayerView:STATE_SUPER_STATE", super.onSaveInstanceState())
        bundle.putBundle("OttPlayerView:STATE_TRACK_SELECTOR_PARAMETERS", trackSelector.L().G())
        bundle.putParcelable("OttPlayerView:STATE_RESTRICT_VIDEO_RESOLUTION", restrictVideoResolution)
        bundle.putParcelable("OttPlayerView:STATE_ERROR_HANDLER", errorHandler)
        bundle.putParcelable("OttPlayerView:STATE_MEDIA_CONTROLLER", mediaController)
        bundle.putParcelable("OttPlayerView:STATE_MEDIA_PROVIDER", mediaProvider)
        bundle.putParcelableArray("OttPlayerView:STATE_ANALYTICS_COLLECTORS", analyticsCollectors.toTypedArray())
        bundle.putBoolean("OttPlayerView:STATE_IS_AUTO_PLAY_ENABLED", isAutoPlayEnabled)
        bundle.putFloat("OttPlayerView:STATE_VOLUME", volume)
        bundle.putInt("OttPlayerView:STATE_ORIENTATION", orientation)
        bundle.putLong("OttPlayerView:STATE_PAUSE_TIMESTAMP", pauseTimestamp)
        bundle.putParcelable("OttPlayerView:STATE_IMA_ADS_LOADER", adsLoader?.saveState(Bundle()))
        bundle.putCharSequence("OttPlayerView:STATE_ERROR_MESSAGE", errorMessage)
        bundle.putSerializable("OttPlayerView:STATE_LIVE_RESTART_DATE", liveRestartDate)
        bundle.putString("OttPlayerView:STATE_CURRENT_CAST_AUDIO_LANGUAGE", castAudioLanguage)
        putLongOrNull(bundle, "OttPlayerView:STATE_WISH_PLAYER_POSITION", wishPlayerPosition)
        bundle.putBoolean("OttPlayerView:STATE_IS_CAST_IGNORE_ACTIVE_TRACK_CHANGED", ignoreCastTrackChanges)
        bundle.putStringArrayList("OttPlayerView:STATE_SUPPORTED_REPRESENTATION_IDS", supportedRepresentationIds?.let { ArrayList(it) })
        bundle.putParcelable("OttPlayerView:STATE_AD_PROXY", adProxy)
        bundle.putBoolean("OttPlayerView:STATE_IS_51_SURROUND_SOUND_PREFERRED", is51SurroundSoundPreferred)
        watchTimeTracker.saveState(bundle)
        // A position not yet applied is saved again. Otherwise the player's M() and T() are stored
        // when its u() check fails and T() is not 0.
        val position = savedPosition
        if (position != null) {
            bundle.putParcelable("OttPlayerView:STATE_POSITION", position)
        } else {
            val player = player
            if (player != null && !player.u() && player.T() != 0L) {
                bundle.putParcelable("OttPlayerView:STATE_POSITION", PlayerPosition(player.M(), player.T()))
            }
        }
        return bundle
    }

    /**
     * Always consumes the touch after handing it to the media controller, so touches never fall
     * through to views behind the player.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        mediaController?.onTouchEvent(event)
        return true
    }

    fun isPrepared(): Boolean = contentReady

    /**
     * Loading while a load thread runs, or while a source exists that is neither prepared nor
     * failed; for example, a prepared item or one with an error text reports false.
     */
    fun isLoading(): Boolean = loadThread != null || (mediaSource != null && !isPrepared() && errorMessage == null)

    /**
     * True when the player reports d() or the ads manager has a current ad.
     */
    fun isPlayingAd(): Boolean {
        val player = player
        return player?.d() == true || adsManager?.getCurrentAd() != null
    }

    /**
     * Re-picks the audio track for the current preferred language with the new channel preference
     * immediately.
     */
    fun set51SurroundSoundPreferred(preferred: Boolean) {
        is51SurroundSoundPreferred = preferred
        currentAudioTrack = selectAudioTrackByLanguage(preferredAudioLanguage, preferred)
    }

    fun isRequiredExitFullscreenOnEnd(): Boolean = false

    /**
     * True when the media info says live. Otherwise, once prepared, it is true when the player's
     * u() check holds or exoPlayer's duration equals the sentinel -9223372036854775807; unprepared
     * content is never live unless the media info says so.
     */
    fun isLiveStream(): Boolean {
        val live = mediaProvider?.mediaInfo?.isLive == true
        if (!live) {
            if (!isPrepared()) {
                return false
            }
            if (player?.u() != true) {
                if (exoPlayer?.duration != -9223372036854775807L) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * A null id list leaves the manifest in place for a later key status. The first non-null list
     * is applied and the manifest dropped, so later key status changes have no effect.
     */
    internal fun limitVideoStreams(keyStatusList: List<Any>) {
        val metadata = dashMetadata ?: return
        val representationIds = filterRepresentationIds(metadata, keyStatusList)
        if (representationIds != null) {
            Logger.d("Player", "limitVideoStreams(keyStatusList: $keyStatusList)")
            overrideRepresentations(trackSelector, representationIds)
            supportedRepresentationIds = representationIds
            dashMetadata = null
        }
    }

    /**
     * Ignored for on-demand content; for live content it hands liveRestartDate, possibly null, to
     * the provider after notifying listeners.
     */
    fun liveRestart() {
        if (!isLiveStream()) {
            return
        }
        for (listener in onPlayerEventListeners) {
            listener.onPlayerEvent(fragment!!, OnPlayerEventListener.Event.LIVE_RESTART)
        }
        Logger.d("Player", "liveRestart()")
        mediaProvider?.liveRestart(liveRestartDate)
    }

    /**
     * User-interaction listeners hear about the back press only when the controller consumed it,
     * and the same result is returned to the caller.
     */
    fun handleBackPressed(): Boolean {
        val wasHandled = mediaController?.onBackPressed() ?: false
        if (wasHandled) {
            for (listener in onUserInteractionListeners) {
                listener.onUserInteraction(OnUserInteractionListener.Event.BACK_BUTTON)
            }
        }
        return wasHandled
    }

    private fun markCastStarted() {
        isPlaybackStarted = true
        castPending = false
    }

    /**
     * Runs once per loaded item, from the first ready or ended state of exoPlayer. The video is
     * shown only when no cast is pending or active; while casting, media is loaded to the cast
     * device instead.
     */
    private fun beginContentLoad() {
        contentReady = true
        if (!castPending && castPlayer == null) {
            videoContainer.visibility = View.VISIBLE
        }
        if (castPlayer != null) {
            loadMediaToCast()
        }
        mediaProvider?.onPrepared()
        progressTimer.start()
        mediaLoader?.onContentPrepared()
        // An empty key status list lets a manifest parsed from a DRM result turn into
        // representation ids as soon as content is prepared, when filterRepresentationIds returns
        // them for it.
        limitVideoStreams(emptyList())
        if (!isRestoring) {
            for (listener in onPlaybackListeners) {
                listener.onPlaybackEvent(PlayerEventListener.PlayerEvent.PREPARED)
            }
        }
        // Cleared after the PREPARED check, so a restored item skips PREPARED once and then emits
        // events normally.
        isRestoring = false
    }

    companion object
}
