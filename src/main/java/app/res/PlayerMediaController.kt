/*
 * Runs a video player's on-screen controller. It inflates an overlay into a container, swaps
 * ControllerFragment screens into it, fades that content in and out and shows a loading spinner.
 * attach must run before nearly anything else, because it sets ottPlayer, container, view and
 * contentView and registers listeners on the player; detach undoes those registrations. Player,
 * provider, ad and visibility events feed into updateController, showFragment and
 * setContentVisible, which decide which fragment is shown and whether the content is visible. A
 * background timer arms an auto-hide after each fade-in and hands that work back to the main
 * thread. The playing, content-visible and enabled flags are saved to and restored from a Parcel.
 */
package app.res

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.res.Configuration
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import app.debug.Tracker
import app.player5.SynchronizedCollectionWrapper
import app.playback4.Ad
import app.resources.MediaController
import app.resources.MediaProvider
import app.ui.fragment.CastFragment
import app.ui.fragment.ControllerFragment
import app.ui.fragment.ControllerFragment.ControllerLayout
import app.ui.fragment.ErrorFragment
import app.ui.fragment.IdleFragment
import app.ui.fragment.PlaybackFragment
import app.ui.fragment.ResumePlaybackFragment
import app.util5.CollectionUtils
import app.util5.ThreadUtils
import app.util5.readNullableBoolean
import app.util5.writeNullableBoolean
import app.widget.LoadingIndicator
import app.widget.dpToPx
import com.evnorix.ottplayer.OttPlayerFragment
import video.ads.listeners.AdEventListener
import video.ads.listeners.AdEventListener.AdState
import video.ads.listeners.OnPlayerEventListener
import video.ads.listeners.OnPlayerEventListener.ProviderEvent
import video.ads.listeners.PlayerEventListener
import video.ads.listeners.PlayerEventListener.PlayerEvent
import video.ads.listeners.PlayerVisibilityListener
import video.ads.listeners.VisibilityListener
import java.util.HashSet
import java.util.Timer
import java.util.TimerTask

class PlayerMediaController() : MediaController {

    companion object {
        /**
         * Rebuilds a controller through the Parcel constructor, which reads the three booleans
         * that writeToParcel wrote.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PlayerMediaController> = object : Parcelable.Creator<PlayerMediaController> {
            override fun createFromParcel(source: Parcel): PlayerMediaController =
                PlayerMediaController(source)
            override fun newArray(size: Int): Array<PlayerMediaController?> = arrayOfNulls(size)
        }

        // Containers lower than this use the small controller layout
        @JvmField
        val minHeight: Int = dpToPx(240.0f)
    }

    /**
     * Set only by attach; since it is lateinit, reading it earlier throws.
     */
    internal lateinit var ottPlayer: OttPlayerFragment
    lateinit var container: ViewGroup
    lateinit var view: ViewGroup
    /**
     * Holds the fragment screens; its alpha and visibility together define isContentVisible, and
     * the fade animator writes its alpha.
     */
    internal lateinit var contentView: View
    lateinit var loadingView: ImageView

    private val loadingIndicator: LoadingIndicator = LoadingIndicator()
    private val fadeAnimator = ValueAnimator()
    /**
     * The fragment last passed to showFragment, or null before the first one; the layout listener,
     * visibility changes and loading decisions all consult it.
     */
    internal var controllerFragment: ControllerFragment? = null
    /**
     * Kept in step with the last showFragment call and used by showLoading to pick the spinner
     * size.
     */
    private var layoutType: ControllerLayout = ControllerLayout.SMALL
    /**
     * Pending auto-hide. It is cancelled whenever a fade starts or is cancelled, and replaced by
     * each scheduleHide, so only the latest one stays armed.
     */
    internal var hideTask: TimerTask? = null
    /**
     * Created on the first scheduleHide; Timer(true) runs its tasks on a daemon thread, which is
     * why the task posts its work to the main thread.
     */
    private val hideTimer: Timer by lazy { Timer(true) }

    /**
     * Container height seen at attach or at the last height change; a value below minHeight
     * selects the SMALL layout.
     */
    private var containerHeight: Int = 0

    /**
     * Delay between a finished fade-in and the auto-hide.
     */
    var hideDelayMs: Long = 2500L
        private set
    var autoHideTimeoutMs: Long = 7200000L
        private set
    /**
     * Does nothing when the value is unchanged. Enabling during an ad brings up PlaybackFragment;
     * disabling swaps a PlaybackFragment for IdleFragment and leaves other screens alone.
     */
    override var isEnabled: Boolean = true
        set(enabled) {
            if (enabled == field) return
            field = enabled
            if (enabled) {
                val player = this.ottPlayer
                if (player.isPlayingAd) {
                    if (!isEnabled && player.isAdUiDisabled) return
                    showFragment(PlaybackFragment())
                }
            } else {
                if (controllerFragment is PlaybackFragment) {
                    showFragment(IdleFragment())
                }
            }
        }
    internal var mediaProvider: MediaProvider? = null
    internal var playing: Boolean = false
    /**
     * Returned by getControlListeners; nothing in this class reads it.
     */
    private val controlListeners: MutableCollection<Any> = SynchronizedCollectionWrapper(HashSet())
    private val visibilityListeners: MutableCollection<VisibilityListener> = SynchronizedCollectionWrapper(HashSet())

    init {
        Tracker.register(this, "AlbertMediaController")

        // Each fade lasts 250 ms and runs from the current alpha to the target, so a reversed fade
        // starts where the last one stopped.
        fadeAnimator.duration = 250
        fadeAnimator.addUpdateListener { animator: ValueAnimator ->
            contentView.alpha = animator.animatedValue as Float
        }
        // onAnimationStart makes the content VISIBLE even for a fade-out, so that the fade can be
        // seen. Android calls onAnimationEnd after onAnimationCancel, so the cancelled flag keeps
        // an interrupted fade from applying its end state.
        fadeAnimator.addListener(object: Animator.AnimatorListener {
            private var cancelled: Boolean = false
            override fun onAnimationStart(animation: Animator) {
                contentView.visibility = View.VISIBLE
                controllerFragment?.onContentVisibilityChanged(true)
                hideTask?.cancel()
                cancelled = false
            }

            override fun onAnimationEnd(animation: Animator) {
                if (cancelled) return
                // The player fragment no longer has a context, so view work is skipped.
                if (ottPlayer.context == null) return
                // A finished fade-in arms the auto-hide. A finished fade-out removes the content
                // from layout and brings the spinner back if the player is still buffering.
                if (isContentVisible) {
                    scheduleHide()
                } else {
                    contentView.visibility = View.GONE
                    controllerFragment?.onContentVisibilityChanged(false)
                    if (ottPlayer.isBuffering) showLoading()
                }
            }

            override fun onAnimationCancel(animation: Animator) {
                hideTask?.cancel()
                cancelled = true
            }

            override fun onAnimationRepeat(animation: Animator) {}

        })
    }

    /**
     * PLAY sets playing, which canCast then treats as already played; only a provider change
     * clears it.
     */
    private val playerEventListener = object: PlayerEventListener {
        override fun onPlayerEvent(event: PlayerEvent) {
            when (event) {
                PlayerEvent.PLAY -> {
                    playing = true
                    hideLoading()
                }
                PlayerEvent.PAUSE, PlayerEvent.END ->
                    hideLoading()
                PlayerEvent.BUFFERING ->
                    showLoading()
                else -> {}
            }
        }
    }

    private val providerListener = object: OnPlayerEventListener {
        override fun onProviderEvent(player: OttPlayerFragment, event: ProviderEvent) {
            when (event) {
                // The outgoing provider is refreshed, then replaced by the player's current one,
                // which is also refreshed. The controller is then rebuilt and the content hidden
                // without a fade.
                ProviderEvent.MEDIA_PROVIDER_CHANGED -> {
                    playing = false
                    mediaProvider?.refresh()
                    mediaProvider = ottPlayer.mediaProvider
                    mediaProvider?.refresh()
                    updateController()
                    setContentVisible(false, false)
                }
                ProviderEvent.MEDIA_PROVIDER_LOADED ->
                    updateController()
                // When casting starts, the idle screen is shown and the content fades in.
                ProviderEvent.START_CASTING_MEDIA -> {
                    showFragment(IdleFragment())
                    animateVisibility(true)
                }
                else -> {}
            }
        }
    }

    private val castListener = object: PlayerVisibilityListener {
        override fun onPlayerVisibilityChanged(player: OttPlayerFragment, visible: Boolean) {
            // Any player visibility change hides the content, unless the cast screen is showing.
            if (controllerFragment !is CastFragment)
                setContentVisible(false, false)
        }
    }

    /**
     * Fires on every layout pass but acts only when the container height changes, for example from
     * 0 at attach to its laid-out height. The fragment factory builds the replacement from the
     * same class and arguments, and showFragment then picks the layout type for the new height.
     */
    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val current = controllerFragment ?: return@OnGlobalLayoutListener
        if (isViewAttached && container.height != containerHeight) {
            containerHeight = container.height
            // Recreate the current fragment so it is laid out for the new container height
            val classLoader = current.javaClass.classLoader
            val factory = ottPlayer.childFragmentManager.fragmentFactory
            val fragment = factory.instantiate(classLoader!!, current.javaClass.name) as ControllerFragment
            fragment.arguments = current.arguments
            showFragment(fragment)
        }
    }

    private val emptyCallback = object {}

    /**
     * Any ad event resets to the idle screen with hidden content. A started ad switches to
     * PlaybackFragment when the controller is enabled or when the player allows ad UI.
     */
    private val adListener = object: AdEventListener {
        override fun onAdEvent(type: Ad.AdType, id: Int) {
            showFragment(IdleFragment())
            setContentVisible(false, false)
        }

        override fun onAdStateChanged(type: AdState, ad: Ad) {
            if (type == AdState.STARTED) {
                if (isEnabled || !ottPlayer.isAdUiDisabled)
                    showFragment(PlaybackFragment())
            }
        }
    }

    /**
     * Checks initialization first, so it can be called before attach without throwing.
     */
    override val isViewAttached: Boolean
        get() = ::view.isInitialized && view.parent != null

    /**
     * Content counts as visible when it is VISIBLE with a nonzero alpha, so content in the middle
     * of a fade-out still counts as visible.
     */
    override val isContentVisible: Boolean
        get() =
            isViewAttached &&
                contentView.visibility == View.VISIBLE && contentView.alpha != 0.0f

    override fun isShowingContent(): Boolean =
        controllerFragment?.hasContent() ?: false

    /**
     * Fades the content in first so the error can be seen, and removes the spinner.
     */
    override fun showError(message: CharSequence) {
        animateVisibility(true)
        hideLoading()
        val fragment = ErrorFragment()
        fragment.arguments = ErrorFragment.createArguments(view.context.getString(R.string.ls_error_title), message)
        showFragment(fragment)
    }

    override fun describeContents(): Int = 0

    override fun getControlListeners(): MutableCollection<Any> = this.controlListeners

    /**
     * Reads the flags in the order writeToParcel writes them. Before attach, isViewAttached is
     * false, so setContentVisible returns at once here.
     */
    constructor(parcel: Parcel) : this() {
        playing = parcel.readNullableBoolean()!!
        val contentVisible = parcel.readNullableBoolean()!!
        setContentVisible(contentVisible, false)
        isEnabled = parcel.readNullableBoolean()!!
    }

    /**
     * The order must match the Parcel constructor: playing, content visible, enabled.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeNullableBoolean(playing)
        parcel.writeNullableBoolean(isContentVisible)
        parcel.writeNullableBoolean(isEnabled)
    }

    override fun getVisibilityListeners(): MutableCollection<VisibilityListener> = this.visibilityListeners

    /**
     * Returns early when detached, or when the content is already in the requested state, unless
     * an animated request finds a fade running. For example, during a fade-out at alpha 0.6,
     * animateVisibility(true) restarts the fade from 0.6 to 1. Hiding is refused while the
     * fragment's canHide is false or the player is paused. Listeners hear the requested state
     * right away, before any fade ends.
     */
    fun setContentVisible(visible: Boolean, animate: Boolean) {
        if (!isViewAttached || (visible == isContentVisible && (!animate || !fadeAnimator.isRunning))) return
        if (!visible) {
            if (controllerFragment?.canHide() == false) return
            if (ottPlayer.isPaused) return
        }

        if (animate) {
            fadeAnimator.cancel()
            val alpha = if (visible) 1.0f else 0.0f
            fadeAnimator.setFloatValues(contentView.alpha, alpha)
            fadeAnimator.start()
        } else {
            if (visible) {
                contentView.alpha = 1.0f
                contentView.visibility = View.VISIBLE
                controllerFragment?.onContentVisibilityChanged(true)
            } else {
                contentView.alpha = 0.0f
                contentView.visibility = View.GONE
                controllerFragment?.onContentVisibilityChanged(false)
            }
        }
        // Showing the content hides the spinner unless the current fragment shows it.
        if (visible) controllerFragment?.let {
            if (!it.showsLoading()) hideLoading()
        }

        for (d in visibilityListeners) {
            d.onVisibilityChanged(visible)
        }
    }

    /**
     * Only ACTION_UP toggles, so a tap toggles visibility once, and only when the player has its
     * controller enabled.
     */
    override fun onTouch(event: MotionEvent) {
        if (!isViewAttached) return
        if (event.action == MotionEvent.ACTION_UP) {
            if (ottPlayer.isControllerEnabled) animateVisibility(!isContentVisible)
        }
    }

    /**
     * Reverses attach: it removes the fragment if added, the four player listeners, the layout
     * listener and the overlay view, after which isViewAttached is false.
     */
    override fun detach() {
        if (!isViewAttached) return
        controllerFragment?.let {
            if (it.isAdded)
                ottPlayer.childFragmentManager.q().o(it).h()
        }
        CollectionUtils.removeIfPresent(ottPlayer.adEventListeners, adListener)
        CollectionUtils.removeIfPresent(ottPlayer.playerEventListeners, playerEventListener)
        CollectionUtils.removeIfPresent(ottPlayer.providerEventListeners, providerListener)
        CollectionUtils.removeIfPresent(ottPlayer.playerVisibilityListeners, castListener)
        mediaProvider?.refresh()
        container.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        container.removeView(view)
    }

    /**
     * Replaces any pending hide and does nothing unless the player is playing. After hideDelayMs,
     * the timer thread posts a ResetTask for this controller to the main thread.
     */
    fun scheduleHide() {
        hideTask?.cancel()
        val player = this.ottPlayer
        if (!player.isPlaying) return
        val task = object: TimerTask() {
            override fun run() { ThreadUtils.runOnMainThread(ResetTask(this@PlayerMediaController)) }
        }
        hideTask = task
        hideTimer.schedule(task, hideDelayMs)
    }

    override fun animateVisibility(visible: Boolean) = setContentVisible(visible, true)

    /**
     * The content starts GONE at alpha 0, so the controls stay hidden until a tap or an event
     * shows them. containerHeight is read before the layout listener is added, so a later height
     * change recreates the first fragment.
     */
    override fun attach(container: ViewGroup, ottPlayer: OttPlayerFragment) {
        this.container = container
        this.ottPlayer = ottPlayer
        val context = container.context
        view = View.inflate(context, R.layout.ottp5_view_custom_controller, null) as ViewGroup
        contentView = view.findViewById(R.id.main_content)
        contentView.visibility = View.GONE
        contentView.alpha = 0.0f
        loadingView = view.findViewById<View>(R.id.main_loading_image) as ImageView
        loadingIndicator.attach(loadingView)
        mediaProvider = ottPlayer.mediaProvider
        mediaProvider?.refresh()
        CollectionUtils.addIfPresent(ottPlayer.adEventListeners, adListener)
        CollectionUtils.addIfPresent(ottPlayer.playerEventListeners, playerEventListener)
        CollectionUtils.addIfPresent(ottPlayer.providerEventListeners, providerListener)
        CollectionUtils.addIfPresent(ottPlayer.playerVisibilityListeners, castListener)
        // The spinner shows at once if the player is already buffering or loading.
        if (ottPlayer.isBuffering || ottPlayer.isLoading) showLoading()
        containerHeight = container.height
        container.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        container.addView(view)
        updateController()
    }

    fun hideLoading() {
        loadingView.visibility = View.GONE
        loadingIndicator.setRunning(false)
    }

    /**
     * Skipped while the content is visible over a fragment that does not show the spinner. The
     * size comes from a dimension for each layout type, and the spinner then fades in over 250 ms.
     */
    fun showLoading() {
        if (isContentVisible) {
            if (controllerFragment?.showsLoading() == false)
                return
        }
        val sizeId = when (layoutType) {
            ControllerLayout.LANDSCAPE -> R.dimen.ottp5_controller_loading_indicator_size_landscape
            ControllerLayout.PORTRAIT -> R.dimen.ottp5_controller_loading_indicator_size_portrait
            ControllerLayout.SMALL -> R.dimen.ottp5_controller_loading_indicator_size_small
        }
        val resources = view.context.resources
        val loadingSize = resources.getDimension(sizeId).toInt()
        val params = loadingView.layoutParams
        params.width = loadingSize
        params.height = loadingSize
        loadingView.layoutParams = params
        loadingView.visibility = View.VISIBLE
        loadingView.alpha = 0.0f
        loadingView.animate().setDuration(250).alpha(1.0f)
        loadingIndicator.setRunning(true)
    }

    override fun showResumePlayback(position: Long) {
        val fragment = ResumePlaybackFragment()
        fragment.arguments = ResumePlaybackFragment.createArguments(position)
        showFragment(fragment)
    }

    /**
     * Casting is offered only when casting is available, the provider has cast media, nothing is
     * casting or playing, and the current provider has not yet played.
     */
    fun canCast(): Boolean {
        val player = this.ottPlayer
        return player.isCastAvailable &&
            player.mediaProvider?.castMedia != null &&
            !player.isCasting &&
            !player.isPlaying &&
            !playing
    }

    /**
     * During an ad, PlaybackFragment is used unless the controller is disabled and the player also
     * disables ad UI; in that case cast or idle is chosen as it is outside ads. A paused player
     * shows the content at once, without a fade.
     */
    internal fun updateController() {
        val player = this.ottPlayer
        val fragment = when {
            player.isPlayingAd -> {
                if (!isEnabled && player.isAdUiDisabled)
                    if (canCast()) CastFragment() else IdleFragment()
                else
                    PlaybackFragment()
            }
            canCast() -> CastFragment()
            else -> IdleFragment()
        }
        showFragment(fragment)
        if (player.isPaused)
            setContentVisible(true, false)
    }

    /**
     * The layout is SMALL when containerHeight is below minHeight, for example 0 before the first
     * layout pass; otherwise it is LANDSCAPE or PORTRAIT from the player's orientation. The
     * ordinal is added to any existing arguments, so a recreated or error fragment keeps its own.
     * The spinner then follows the new fragment and the player's buffering or loading state.
     */
    fun showFragment(f: ControllerFragment) {
        val type = if (containerHeight < minHeight) {
            ControllerLayout.SMALL
        } else {
            val orientation = ottPlayer.resources.configuration.orientation
            if (orientation == Configuration.ORIENTATION_LANDSCAPE)
                ControllerLayout.LANDSCAPE
            else
                ControllerLayout.PORTRAIT
        }
        layoutType = type
        f.bind(this, ottPlayer)
        f.arguments = (f.arguments ?: Bundle())
            .apply { putInt("ControllerFragment:ARGUMENT_LAYOUT_TYPE", layoutType.ordinal) }
        ottPlayer.childFragmentManager.q()
            .p(R.id.main_content, f)
            .y(f)
            .h()
        controllerFragment = f
        if (f.showsLoading() && (ottPlayer.isBuffering || ottPlayer.isLoading)) {
            showLoading()
        } else {
            hideLoading()
        }
    }

    override fun toString(): String {
        return "AlbertMediaController()"
    }
}
