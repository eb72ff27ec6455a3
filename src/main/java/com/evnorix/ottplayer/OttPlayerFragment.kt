/*
 * Hosts an OttPlayerView inside a black FrameLayout and forwards most getters and setters to it,
 * adding fullscreen and orientation handling on top. Fullscreen either moves the player into
 * OttPlayerFullscreenActivity (DISABLED and NEW_ACTIVITY modes) or, in HANDLE_IT_SELF, changes the
 * host activity's requested orientation and watches the view's layout bounds. Each mode replaces
 * the OrientationTracker with one wired to a different listener; those listeners post delayed work
 * instead of acting at once. The fullscreenChanging flag marks the hand-off between activities so
 * the player view is neither recreated nor released. Saved state is read back in onCreateView, and
 * the mode is restored later in onViewCreated.
 */
package com.evnorix.ottplayer

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.SurfaceView
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import app.resources.ErrorHandler
import app.resources.FragmentIds
import app.resources.MediaController
import app.resources.MediaProvider
import app.logging3.AppLogger
import logging.AppLoggerListener
import app.playback4.AudioTrack
import app.playback4.ExternalPlaybackMode
import app.playback4.VideoSize
import app.player5.FullscreenHandler
import app.player5.OrientationTracker
import app.player5.ScreenOrientation
import playlist.MediaPlaylist
import app.player6.OttPlayerView
import app.util5.BitmapUtils
import app.util5.FragmentUtils
import app.util5.ThreadUtils
import util.autoRotateEnabled
import util.fragmentIdsPlaceholder
import util.overrideTransition
import util.putEnumOrdinal
import video.ads.listeners.PlayerEventListener
import java.util.Date

class OttPlayerFragment : Fragment() {
    /**
     * Assigned only through setPlayerView. Any forwarding member used before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var playerView: OttPlayerView
        private set
    /**
     * When true, playbackListener leaves fullscreen on END, and OrientationChangeTask ignores
     * orientation near the end of the content.
     */
    private var requiredExitFullscreenOnEnd = false
    /**
     * Last value passed to enterAutoFullscreen. The layout and orientation listeners compare it
     * against the reported device orientation.
     */
    internal var fullscreenRequested = false
    /**
     * Set in onSaveInstanceState and cleared in onStop. While it is set, onDestroyView does not
     * stop playback or casting.
     */
    private var instanceStateSaved = false
    /**
     * True while the player moves between this fragment and the fullscreen activity. While it is
     * set, onCreateView reuses the existing view, onDestroyView skips teardown and onPause keeps
     * playing.
     */
    private var fullscreenChanging = false
    /**
     * An ActivityInfo orientation constant. It is sent to the fullscreen activity as an extra, and
     * in HANDLE_IT_SELF it is applied to the host activity.
     */
    private var requiredFullscreenOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR

    /**
     * Set to portrait when new-activity fullscreen starts from portrait. It is cleared in onResume
     * once the tracker reports that orientation, and saved as -1 when null.
     */
    var ignoreOrientationChangeOrientation: Int? = null

    /**
     * Registered only in HANDLE_IT_SELF mode. Callbacks where all four bounds are unchanged are
     * ignored.
     */
    private val layoutChangeListener: View.OnLayoutChangeListener =
        View.OnLayoutChangeListener { _, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            if (left == oldLeft && top == oldTop && right == oldRight && bottom == oldBottom) return@OnLayoutChangeListener

            val orientation = orientationObserver?.orientation
            // The device orientation matches the request here: either portrait while not
            // fullscreen, or landscape while fullscreen. In that case rotation is handed back to
            // the sensor when auto-rotate is on, and tracking stops. For example, with
            // fullscreenRequested true and landscape reported, requestedOrientation becomes
            // UNSPECIFIED and the tracker is disabled.
            if (!fullscreenRequested && (orientation == Configuration.ORIENTATION_PORTRAIT)
                || fullscreenRequested && (orientation == Configuration.ORIENTATION_LANDSCAPE)
            ) {
                if (context?.autoRotateEnabled == true) {
                    activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                }
                orientationObserver?.enabled = false
            }

            // Runs on every bounds change, reporting the requested state rather than the measured
            // one.
            for (listener in fullscreenEventListeners) {
                listener.onPlayerVisibilityChanged(this, fullscreenRequested)
                listener.onPlayerFocusChanged(this, fullscreenRequested)
            }
        }

    val playerEventListeners
        get() = playerView.onPlayerEventListeners

    val userInteractionListeners
        get() = playerView.onUserInteractionListeners

    val volume: Float
        get() = playerView.volume

    val isSeekable: Boolean
        get() = playerView.canAutoPlay()

    val isBuffering: Boolean
        get() = playerView.isBuffering()

    val isInPictureInPicture: Boolean
        get() = playerView.isCastActive()

    /**
     * True inside the fullscreen activity. Otherwise true only when the view's global visible rect
     * exactly fills the decor view. For example, with a 1080x2340 decor, a rect of (0,0,1080,2340)
     * gives true and (0,0,1080,608) gives false.
     */
    val isFullscreenActive: Boolean
        get() {
            // Uses the activity of whichever fragment playerView currently points at, which during
            // fullscreen is the fullscreen activity's fragment.
            val activity = playerView.fragment?.activity ?: return false
            if (activity is OttPlayerFullscreenActivity) return true
            val view = this.view ?: return false
            val rootView = activity.window?.decorView ?: return false

            val viewBounds = Rect()
            view.getGlobalVisibleRect(viewBounds)
            return viewBounds.left == 0 &&
                    viewBounds.top == 0 &&
                    viewBounds.right == rootView.width &&
                    viewBounds.bottom == rootView.height
        }

    val isFullscreenChanging: Boolean
        get() = fullscreenChanging

    val isAutoPlayEnabled: Boolean
        get() = playerView.isMediaProviderLoaded()

    val isCastingMedia: Boolean
        get() = playerView.isEffectivelyMuted()

    val isPrepared: Boolean
        get() = playerView.isPlaying()

    val isPlayingAd: Boolean
        get() = playerView.isContentReady()

    val isPlaybackStarted: Boolean
        get() = playerView.isPreparing()

    val isRequiredExitFullscreenOnEnd: Boolean
        get() = requiredExitFullscreenOnEnd

    val isLiveStream: Boolean
        get() = playerView.isLiveStream()

    val is51SurroundSoundEnabled: Boolean
        get() = playerView.isAdPlaying()

    val isMuted: Boolean
        get() = playerView.isPlaybackSuspended()

    val adGroups
        get() = playerView.adGroups

    val adsManager
        get() = playerView.adsManager

    val analyticsCollectors
        get() = playerView.analyticsCollectors

    val availableAudioTracks
        get() = playerView.availableAudioTracks

    val availableSubtitlesLanguages
        get() = playerView.availableSubtitlesLanguages

    val availableVideoResolutions
        get() = playerView.availableVideoResolutions

    val castDeviceState
        get() = playerView.castDeviceState

    val chapters
        get() = playerView.chapters

    val contentDuration: Long
        get() = playerView.contentDuration

    val contentPosition: Long
        get() = playerView.contentPosition

    val currentAudioTrack
        get() = playerView.currentAudioTrack

    val currentSubtitlesLanguage
        get() = playerView.currentSubtitlesLanguage

    val liveRestartDate
        get() = playerView.liveRestartDate

    val maxVideoResolution
        get() = playerView.maxVideoResolution

    val mediaController
        get() = playerView.mediaController

    val mediaProvider
        get() = playerView.mediaProvider

    val adEventListeners
        get() = playerView.onAdEventListeners

    val adPlaybackListeners
        get() = playerView.onAdPlaybackListeners

    val castEventListeners
        get() = playerView.onCastEventListeners

    val fullscreenEventListeners
        get() = playerView.onFullscreenEventListeners

    val playbackErrorListeners
        get() = playerView.onPlaybackErrorListeners

    val playbackListeners
        get() = playerView.onPlaybackListeners

    /**
     * Attached to trackers made by enterAutoFullscreen. It fires on the same match as
     * layoutChangeListener, but hands the work to RestoreOrientationAction after a 500 delay.
     */
    private val orientationObserverListener: OrientationTracker.Listener =
        object : OrientationTracker.Listener {
            override fun onOrientationChanged(observer: OrientationTracker, orientation: Int, changed: Boolean) {
                if (!fullscreenRequested && (orientation == Configuration.ORIENTATION_PORTRAIT)
                    || fullscreenRequested && (orientation == Configuration.ORIENTATION_LANDSCAPE)
                ) {
                    ThreadUtils.runDelayed(
                        500L,
                        RestoreOrientationAction(this@OttPlayerFragment, orientation, observer)
                    )
                }
            }
        }

    /**
     * The listener used by trackers created in NEW_ACTIVITY mode.
     */
    internal val orientationCallback: OrientationListener = OrientationListener(this)

    /**
     * Added in setPlayerView and removed in onDestroyView. It acts on END only when exit-on-end is
     * set and fullscreen is active.
     */
    private val playbackListener: PlayerEventListener = object : PlayerEventListener {
        override fun onPlayerEvent(event: PlayerEventListener.PlayerEvent) {
            if (!isRequiredExitFullscreenOnEnd || event != PlayerEventListener.PlayerEvent.END || !isFullscreenActive) return
            val mediaProvider = mediaProvider
            // For a playlist, only the end of the last item counts. For example, currentPosition 1
            // with three items (lastIndex 2) returns here.
            if (mediaProvider is MediaPlaylist && mediaProvider.currentPosition < mediaProvider.items.lastIndex) return
            this@OttPlayerFragment.mediaProvider?.onPlaybackEnded()
            setFullscreen(false)
        }
    }

    private val callback = object {}

    /**
     * Null in DISABLED mode. Changing the mode disables and replaces it rather than reusing it,
     * and onResume and onStop toggle it.
     */
    internal var orientationObserver: OrientationTracker? = null

    fun showMessage(message: CharSequence) {
        playerView.showMessage(message)
    }

    /**
     * Must run before any member that reads playerView. It refreshes the loader, hooks
     * playbackListener and re-enables any existing tracker.
     */
    fun setPlayerView(playerView: OttPlayerView) {
        this.playerView = playerView
        playerView.refreshMediaLoader()
        playerView.onPlaybackListeners.add(playbackListener)
        orientationObserver?.enabled = true
        AppLoggerListener.attach(this)
    }

    fun stopPlayer() {
        playerView.stop()
    }

    /**
     * Entering fullscreen moves the player view and starts OttPlayerFullscreenActivity. Leaving
     * finishes whatever activity currently holds the player.
     */
    fun toggleFullscreenActivity(fullscreen: Boolean) {
        val activity = activity ?: return
        val view = view ?: return
        // The flag is set on the fragment currently holding the player before listeners run, so
        // lifecycle callbacks during the switch keep the player alive.
        playerView.fragment?.fullscreenChanging = true

        for (listener in fullscreenEventListeners) {
            listener.onPlayerVisibilityChanged(this, fullscreen)
        }

        if (fullscreen) {
            FullscreenHandler().movePlayerViewTo(this)
            val intent = Intent(
                activity, OttPlayerFullscreenActivity::class.java
            ).putExtra(
                "OttPlayerFullscreenActivity:EXTRA_ORIENTATION", requiredFullscreenOrientation
            )
            val orientationObserver = orientationObserver

            // When NEW_ACTIVITY fullscreen starts while the device is in portrait, portrait is
            // recorded as the orientation to ignore, and landscape is passed under the
            // ignore-until extra. In every other case the recorded value is cleared.
            if (autoFullscreenMode == ExternalPlaybackMode.NEW_ACTIVITY &&
                orientationObserver?.orientation == Configuration.ORIENTATION_PORTRAIT
            ) {
                ignoreOrientationChangeOrientation = Configuration.ORIENTATION_PORTRAIT
                intent.putExtra(
                    "OttPlayerFullscreenActivity:EXTRA_IGNORE_ORIENTATION_CHANGE_UNTIL_ORIENTATION",
                    Configuration.ORIENTATION_LANDSCAPE
                )
            } else ignoreOrientationChangeOrientation = null

            // A scene transition is used only when the surface is a TextureView, whose frame can
            // be captured, and the current orientation is compatible with the required one.
            // Otherwise the activity starts with no animation.
            val useTransition = playerView.videoSurfaceView is TextureView &&
                    ScreenOrientation.isCompatible(
                        resources.configuration.orientation, requiredFullscreenOrientation
                    )
            when {
                useTransition -> {
                    // Show the current video frame while the transition runs
                    val textureView = playerView.videoSurfaceView as TextureView
                    val bitmap: Bitmap? = textureView.bitmap
                    // The captured frame, drawn over the placeholder, covers the gap while the
                    // view is moved. If no bitmap is available, the background is cleared instead.
                    view.background = if (bitmap != null) BitmapDrawable(
                        resources,
                        BitmapUtils.drawOver(bitmap, playerView.fragmentIdsPlaceholder)
                    ) else null

                    val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                        activity, view, "player"
                    )
                    startActivity(intent, options.toBundle())
                }
                else -> {
                    intent.flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
                    startActivity(intent)
                }
            }
        } else {
            // Leaving fullscreen acts on the fragment and activity now holding playerView, not on
            // this fragment's own activity.
            val fragment = playerView.fragment ?: return
            val fragmentActivity = fragment.activity ?: return

            // The flag is cleared here only for an activity started from a play intent; in every
            // other case it stays set.
            if (fragmentActivity is OttPlayerFullscreenActivity &&
                fragmentActivity.isStartedFromPlayIntent) {
                fragment.fullscreenChanging = false
            }

            fragmentActivity.finishAfterTransition()

            // For a SurfaceView, the exit animation is suppressed with overrideTransition(0, 0).
            if (playerView.videoSurfaceView is SurfaceView) {
                fragmentActivity.overrideTransition(0, 0)
            }
        }
    }

    private var createPlayerView = true

    /**
     * Setting the current value again does nothing. Every change first removes the layout
     * listener, so only HANDLE_IT_SELF re-adds it. NEW_ACTIVITY and HANDLE_IT_SELF call
     * requireActivity, so they need an attached activity.
     */
    var autoFullscreenMode = ExternalPlaybackMode.DISABLED
        set(mode) {
            if (mode == field) return
            AppLogger.d("Player", "setAutoFullscreenMode(mode: $mode)")
            field = mode

            view?.removeOnLayoutChangeListener(layoutChangeListener)
            when (mode) {
                ExternalPlaybackMode.DISABLED -> {
                    orientationObserver?.enabled = false
                    orientationObserver = null
                }
                ExternalPlaybackMode.NEW_ACTIVITY -> {
                    // Any host orientation that allows landscape is narrowed to SENSOR_PORTRAIT,
                    // and fixed portrait values are kept. For example, SENSOR becomes
                    // SENSOR_PORTRAIT, while PORTRAIT stays as it is.
                    when (requireActivity().requestedOrientation) {
                        ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED,
                        ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE,
                        ActivityInfo.SCREEN_ORIENTATION_USER,
                        ActivityInfo.SCREEN_ORIENTATION_SENSOR,
                        ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE,
                        ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE,
                        ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR,
                        ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE ->
                            requireActivity().requestedOrientation =
                                ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
                    }

                    // Any required fullscreen orientation that allows portrait is replaced by
                    // SENSOR_LANDSCAPE. This value passes the mode check in
                    // setRequiredFullscreenOrientation2.
                    when (requiredFullscreenOrientation) {
                        ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED,
                        ActivityInfo.SCREEN_ORIENTATION_SENSOR,
                        ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT,
                        ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT,
                        ActivityInfo.SCREEN_ORIENTATION_PORTRAIT,
                        ActivityInfo.SCREEN_ORIENTATION_USER,
                        ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT,
                        ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR ->
                            setRequiredFullscreenOrientation2(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE)
                    }

                    val isActivityPlayer = activity is OttPlayerFullscreenActivity
                    val isOrientationCompatible = ScreenOrientation.isCompatible(
                        resources.configuration.orientation, ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
                    )
                    orientationObserver?.enabled = false
                    orientationObserver = null
                    // A new tracker is made only in the fullscreen activity or when the current
                    // configuration suits SENSOR_PORTRAIT. Otherwise the mode stays without a
                    // tracker.
                    if (!isActivityPlayer && !isOrientationCompatible) return
                    FragmentUtils.runIfAttached(this@OttPlayerFragment) {
                        orientationObserver = OrientationTracker(requireContext()).apply {
                            listener = orientationCallback
                            enabled = true
                        }
                    }
                }
                ExternalPlaybackMode.HANDLE_IT_SELF -> {
                    // Fixed or sensor-restricted host orientations are released to UNSPECIFIED so
                    // the host can rotate, while free values such as SENSOR are kept.
                    when (requireActivity().requestedOrientation) {
                        ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE,
                        ActivityInfo.SCREEN_ORIENTATION_PORTRAIT,
                        ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE,
                        ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT,
                        ActivityInfo.SCREEN_ORIENTATION_LOCKED,
                        ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE,
                        ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT,
                        ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE,
                        ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT ->
                            requireActivity().requestedOrientation =
                                ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                    }

                    when (requiredFullscreenOrientation) {
                        ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED,
                        ActivityInfo.SCREEN_ORIENTATION_SENSOR,
                        ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT,
                        ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT,
                        ActivityInfo.SCREEN_ORIENTATION_PORTRAIT,
                        ActivityInfo.SCREEN_ORIENTATION_USER,
                        ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT,
                        ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR ->
                            setRequiredFullscreenOrientation2(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE)
                    }
                    // If the view does not exist yet, no layout listener is added in this call.
                    view?.addOnLayoutChangeListener(layoutChangeListener)
                }
            }
        }

    fun set51SurroundSoundPreferred2(preferred: Boolean) {
        playerView.set51SurroundSoundPreferred(preferred)
    }

    fun setAdWatchThreshold2(value: Long) {
        playerView.setAdWatchThreshold(value)
    }

    fun setAutoPlayEnabled2(enabled: Boolean) {
        playerView.setAutoPlayEnabled(enabled)
    }

    fun setCastingMedia2(casting: Boolean) {
        playerView.setCastingMedia(casting)
    }

    fun setContentPosition2(position: Long) {
        playerView.setContentPosition(position)
    }

    fun setCurrentAudioTrack2(audioTrack: AudioTrack?) {
        playerView.setCurrentAudioTrack(audioTrack)
    }

    fun setErrorHandler2(value: ErrorHandler?) {
        playerView.setErrorHandler(value)
    }

    /**
     * Does nothing when the measured state already equals the request. DISABLED and NEW_ACTIVITY
     * both switch through the fullscreen activity.
     */
    fun setFullscreen(fullscreen: Boolean) {
        if (fullscreen == isFullscreenActive) return
        when (autoFullscreenMode) {
            ExternalPlaybackMode.DISABLED,
            ExternalPlaybackMode.NEW_ACTIVITY -> toggleFullscreenActivity(fullscreen)
            ExternalPlaybackMode.HANDLE_IT_SELF -> enterAutoFullscreen(fullscreen)
        }
    }

    fun setFullscreenChanging(fullscreenChanging: Boolean) {
        this.fullscreenChanging = fullscreenChanging
    }

    /**
     * Entering applies requiredFullscreenOrientation and leaving applies USER_PORTRAIT. The new
     * tracker's listener then reacts once the device catches up. Needs an attached activity;
     * without one, nothing changes.
     */
    fun enterAutoFullscreen(fullscreenRequested: Boolean) {
        val activity = activity ?: return
        this.fullscreenRequested = fullscreenRequested
        // Each call replaces the tracker after disabling the previous one.
        orientationObserver?.enabled = false
        orientationObserver = OrientationTracker(requireContext(), true).apply {
            listener = orientationObserverListener
            enabled = true
        }
        activity.requestedOrientation = (
                if (fullscreenRequested) requiredFullscreenOrientation
                else ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT)
    }

    fun setLiveRestartDate2(restartDate: Date?) {
        playerView.setLiveRestartDate(restartDate)
    }

    fun setMaxVideoResolution2(maxVideoResolution: VideoSize?) {
        playerView.setMaxVideoResolution(maxVideoResolution)
    }

    fun setMediaController2(mediaController: MediaController?) {
        playerView.setMediaController(mediaController)
    }

    fun setMediaProvider2(mediaProvider: MediaProvider?) {
        playerView.setMediaProvider(mediaProvider)
    }

    fun setMuted2(muted: Boolean) {
        playerView.setMuted(muted)
    }

    fun setPlaying2(playing: Boolean) {
        playerView.setPlaying(playing)
    }

    fun setPreferredAudioLanguage2(audioLanguage: String?) {
        playerView.setPreferredAudioLanguage(audioLanguage)
    }

    fun setPreferredSubtitlesLanguage2(subtitlesLanguage: String?) {
        playerView.setPreferredSubtitlesLanguage(subtitlesLanguage)
    }

    fun setRequiredExitFullscreenOnEnd2(requiredExitFullscreenOnEnd: Boolean) {
        AppLogger.d("Player", "setRequiredExitFullscreenOnEnd(required: $requiredExitFullscreenOnEnd)")
        this.requiredExitFullscreenOnEnd = requiredExitFullscreenOnEnd
    }

    /**
     * In NEW_ACTIVITY and HANDLE_IT_SELF, any value that allows portrait is rejected. For example,
     * SENSOR is ignored and SENSOR_LANDSCAPE is stored. In DISABLED mode any value is stored.
     */
    fun setRequiredFullscreenOrientation2(orientation: Int) {
        if (orientation == requiredFullscreenOrientation) return
        if ((autoFullscreenMode == ExternalPlaybackMode.NEW_ACTIVITY || autoFullscreenMode == ExternalPlaybackMode.HANDLE_IT_SELF) &&
                (orientation == ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED ||
                        orientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR ||
                        orientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT ||
                        orientation == ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT ||
                        orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT ||
                        orientation == ActivityInfo.SCREEN_ORIENTATION_USER ||
                        orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT ||
                        orientation == ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR)) {
            return
        }
        AppLogger.d("Player", "setRequiredFullscreenOrientation(orientation: ${ScreenOrientation.toName(orientation)})")
        requiredFullscreenOrientation = orientation
        // This can run from onCreateView before setPlayerView, hence the initialization check. The
        // change is applied at once only when the player sits in the fullscreen activity.
        if (this::playerView.isInitialized) (playerView.fragment?.activity as? OttPlayerFullscreenActivity)?.requestedOrientation = orientation
    }

    fun setVolume2(volume: Float) {
        playerView.volume = volume
    }

    fun reset() {
        playerView.restartLive()
    }

    fun handleBackPressed(): Boolean {
        // Back is consumed here only while HANDLE_IT_SELF fullscreen is active. Otherwise the
        // player view decides.
        return if (autoFullscreenMode == ExternalPlaybackMode.HANDLE_IT_SELF && isFullscreenActive) {
            setFullscreen(false)
            true
        } else {
            playerView.handleBackPressed()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val container = FrameLayout(requireContext()).apply {
            setBackgroundColor(Color.BLACK)
            // Matches the shared element name passed to makeSceneTransitionAnimation in
            // toggleFullscreenActivity.
            transitionName = "player"
            id = FragmentIds.playerContainer
        }

        if (savedInstanceState != null) {
            fullscreenChanging = savedInstanceState.getBoolean("OttPlayerFragment:STATE_IS_FULLSCREEN_CHANGING")

            // Runs before onViewCreated restores the mode, so the mode check in
            // setRequiredFullscreenOrientation2 sees whatever mode this instance already holds.
            setRequiredFullscreenOrientation2(savedInstanceState.getInt("OttPlayerFragment:STATE_REQUIRED_FULLSCREEN_ORIENTATION"))

            setRequiredExitFullscreenOnEnd2(savedInstanceState
                .getBoolean("OttPlayerFragment:STATE_IS_REQUIRED_EXIT_FULLSCREEN_ON_END"))

            ignoreOrientationChangeOrientation =
                (savedInstanceState.getInt("OttPlayerFragment:STATE_IGNORE_ORIENTATION_CHANGE_UNTIL_ORIENTATION", -1)
                        .takeUnless { it == -1 })

            // If a fullscreen hand-off was in progress, no new player view is built, and
            // onViewCreated skips assigning the fragment.
            createPlayerView = !fullscreenChanging
        }

        if (createPlayerView) {
            val playerView = OttPlayerView(requireContext()).apply {
                id = FragmentIds.playerView
            }
            container.addView(playerView)
            setPlayerView(playerView)
        }

        return container
    }

    /**
     * During a fullscreen change nothing is torn down. Otherwise playback and casting stop unless
     * state was just saved. The tracker is dropped, the next onCreateView builds a fresh view, and
     * the player is unhooked and released.
     */
    override fun onDestroyView() {
        if (!fullscreenChanging) {
            if (!instanceStateSaved) {
                setPlaying2(false)
                setCastingMedia2(false)
            }

            orientationObserver?.enabled = false
            orientationObserver = null
            createPlayerView = true

            playerView.onPlaybackListeners.remove(playbackListener)
            playerView.release()
        }
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("OttPlayerFragment:STATE_IS_FULLSCREEN_CHANGING", fullscreenChanging)
        outState.putInt("OttPlayerFragment:STATE_REQUIRED_FULLSCREEN_ORIENTATION", requiredFullscreenOrientation)
        outState.putEnumOrdinal("OttPlayerFragment:STATE_AUTO_FULLSCREEN_MODE", autoFullscreenMode)
        outState.putBoolean("OttPlayerFragment:STATE_IS_REQUIRED_EXIT_FULLSCREEN_ON_END", requiredExitFullscreenOnEnd)
        // Null is stored as -1, and onCreateView maps -1 back to null.
        outState.putInt("OttPlayerFragment:STATE_IGNORE_ORIENTATION_CHANGE_UNTIL_ORIENTATION",
            ignoreOrientationChangeOrientation ?: -1
        )
        instanceStateSaved = true
    }

    override fun onPause() {
        // Playback continues during a fullscreen hand-off or while isInPictureInPicture is true.
        if (!fullscreenChanging && !isInPictureInPicture) setPlaying2(false)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        orientationObserver?.enabled = true
        // For example, if the value is PORTRAIT and the tracker reports PORTRAIT on resume, it is
        // cleared. With no tracker the comparison is against null, so a null value stays null.
        if (ignoreOrientationChangeOrientation == orientationObserver?.orientation) {
            ignoreOrientationChangeOrientation = null
        }
    }

    override fun onStop() {
        super.onStop()
        orientationObserver?.enabled = false
        instanceStateSaved = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The fragment is assigned only when this instance built the view in onCreateView.
        if (createPlayerView) playerView.fragment = this

        if (savedInstanceState != null) {
            val mode = ExternalPlaybackMode.DISABLED
            val ordinal = savedInstanceState.getInt("OttPlayerFragment:STATE_AUTO_FULLSCREEN_MODE", -1)

            // A stored ordinal of -1 restores DISABLED. The assignment goes through the setter, so
            // orientation rules and the tracker are re-applied after the view exists.
            autoFullscreenMode = (ordinal
                .takeUnless { it == -1 }?.let { ExternalPlaybackMode.values()[it] }
                ?: mode)
        }
    }

    companion object {
        val TAG: String? = null

        val DEFAULT_RESOLUTION: VideoSize? = null
    }
}
