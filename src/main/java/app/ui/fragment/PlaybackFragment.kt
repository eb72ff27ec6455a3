/*
 * Drives the playback and ad control overlay for an attached player. BaseFragment calls bindPlayer
 * once both the view and the player exist. bindPlayer syncs icons and any ad already playing, then
 * adds listeners to the player and lifecycle callbacks to the parent FragmentManager. unbindPlayer
 * removes the same objects when the view is destroyed. Player events, clicks and a 100 ms polling
 * loop started on resume update the views. One ValueAnimator fades the overlay's alpha in and out,
 * and schedules an auto-hide after each fade-in.
 */
package app.ui.fragment

import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.dimen.DimenUtils
import app.playback4.Ad
import app.playback4.CastState
import app.res.DrawableIds
import app.res.LayoutIds
import app.res.StringIds
import app.res.ViewIds
import app.util5.FragmentUtils.lazyFindViewById
import com.evnorix.ottplayer.OttPlayerFragment
import com.evnorix.ottplayer.OttPlayerFullscreenActivity
import com.evnorix.ottplayer.controller.utils.views.RectView
import kotlin.math.ceil
import video.ads.listeners.AdEventListener
import video.ads.listeners.AdEventListener.AdState
import video.ads.listeners.PlayerEventListener
import video.ads.listeners.PlayerEventListener.PlayerEvent
import video.ads.listeners.PlayerVisibilityListener
import video.ads.listeners.VideoAdProgressListener

/**
 * Controller fragment with the playback and ad controls.
 */
class PlaybackFragment : BaseFragment() {

    /**
     * Views are resolved through lazyFindViewById delegates. They are only read from view
     * callbacks after onViewCreated.
     */
    private val overlay: View by lazyFindViewById(ViewIds.overlay)
    private val adLinkView: TextView by lazyFindViewById(ViewIds.adLink)
    private val fullscreenButton: ImageView by lazyFindViewById(ViewIds.fullscreenButton)
    private val muteButton: ImageView by lazyFindViewById(ViewIds.muteButton)
    private val moreButton: ImageView by lazyFindViewById(ViewIds.moreButton)
    private val playPauseButton: ImageView by lazyFindViewById(ViewIds.playPauseButton)
    private val adCounterView: TextView by lazyFindViewById(ViewIds.adCounterView)
    private val skipButton: TextView by lazyFindViewById(ViewIds.skipButton)
    private val progressBar: RectView by lazyFindViewById(ViewIds.progressBar)
    /**
     * Shared by every show and hide request. animateControls cancels it before retargeting, so
     * only one fade runs at a time.
     */
    private val fadeAnimator: ValueAnimator = ValueAnimator()
    /**
     * Backing values for the abstract BaseFragment properties overridden below.
     */
    private var seekable = false
    private var adPlaying = false
    private var fullscreenAllowed = false

    /**
     * One listener for every control. onControlClicked dispatches on the clicked view's id.
     */
    private val clickListener: View.OnClickListener = View.OnClickListener { view -> onControlClicked(view) }
    /**
     * Only STARTED is handled. It rebinds the counter, link and skip views for each new ad in a
     * break.
     */
    private val adListener: AdEventListener = object : AdEventListener {
        override fun onAdEvent(event: AdState, ad: Ad) {
            if (event === AdState.STARTED) {
                bindAd(ad)
            }
        }
    }
    private val playbackListener: PlayerEventListener = object : PlayerEventListener {
        override fun onPlayerEvent(event: PlayerEvent) {
            if (event === PlayerEvent.PLAY || event === PlayerEvent.PAUSE) {
                updatePlayIcon()
            }
        }
    }
    /**
     * Progress is position over duration. For example, 3000 of 12000 ms draws a quarter-filled
     * bar, and the same position drives the skip countdown.
     */
    private val progressListener: VideoAdProgressListener = object : VideoAdProgressListener {
        override fun onAdProgress(ad: Ad, position: Long, duration: Long) {
            progressBar.setHorizontalFraction(position.toFloat() / duration)
            updateSkipCountdown(ad, position)
        }
    }
    private val playerListener: PlayerVisibilityListener = object : PlayerVisibilityListener {
        override fun onVisibilityChanged(player: OttPlayerFragment, visible: Boolean) {
            updateFullscreenIcon()
        }
    }
    /**
     * Kept as a field so the same instance can be unregistered in unbindPlayer. It reacts only
     * when this fragment itself resumes, not to siblings.
     */
    private val lifecycleCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
            if (f == this@PlaybackFragment) {
                // Refresh the controls once this fragment is resumed.
                view?.run {
                    // Posting defers the first refresh until the view is attached and laid out, so
                    // isShown can be true.
                    post { refreshControls() }
                }
            }
        }
    }
    /**
     * A single Runnable instance lets removeCallbacks cancel an earlier pending refresh before a
     * new one is queued.
     */
    private val refreshRunnable = Runnable { refreshControls() }

    /**
     * Mirror of bindPlayer. It removes exactly the listener objects added there, so the player no
     * longer calls into a destroyed view.
     */
    override fun unbindPlayer() {
        // Stops any pending or running fade before the view goes away.
        fadeAnimator.cancel()

        with(player) {
            onAdEventListeners.remove(adListener)
            onPlaybackListeners.remove(playbackListener)
            onAdPlaybackListeners.remove(progressListener)
            onFullscreenEventListeners.remove(playerListener)
        }

        parentFragmentManager.unregisterFragmentLifecycleCallbacks(lifecycleCallbacks)
    }

    override val isSeekEnabled: Boolean
        get() = seekable

    override val isFullscreenAllowed: Boolean
        get() = fullscreenAllowed

    override val isAdPlaying: Boolean
        get() = adPlaying

    /**
     * Invoked from BaseFragment either in attachController or in onViewCreated, whichever happens
     * last.
     */
    public override fun bindPlayer() {
        controller.animateVisibility(true)

        // Resets the bar first. The block below overwrites it only if an ad is already in
        // progress.
        progressBar.setHorizontalFraction(0.0f)

        updatePlayIcon()
        updateFullscreenIcon()

        // Catches up with an ad that started before binding, because the STARTED event for it has
        // already been missed.
        player.adsManager?.let { adsManager ->
            adsManager.currentAd?.let { currentAd ->
                bindAd(currentAd)
                val position = adsManager.position
                // With no known position the bar stays empty. Otherwise, for example, 6000 of
                // 24000 ms gives 0.25.
                progressBar.setHorizontalFraction(
                    if (position != null) position.toLong().toFloat() / currentAd.duration else 0.0f
                )
            }
        }
        player.onAdEventListeners.add(adListener)
        player.onPlaybackListeners.add(playbackListener)
        player.onAdPlaybackListeners.add(progressListener)
        player.onFullscreenEventListeners.add(playerListener)

        // Listen for this fragment being resumed.
        parentFragmentManager.registerFragmentLifecycleCallbacks(lifecycleCallbacks, false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(LayoutIds.fragmentPlayback, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Called first: the base implementation may call bindPlayer when the controller was
        // attached earlier.
        super.onViewCreated(view, savedInstanceState)
        setupFadeAnimator()

        // A 2 dp black shadow keeps the counter readable over video frames.
        adCounterView.applyTextShadow(2f, Color.BLACK)
        fullscreenButton.setOnClickListener(clickListener)
        muteButton.setOnClickListener(clickListener)
        moreButton.setOnClickListener(clickListener)
        playPauseButton.setOnClickListener(clickListener)
        adLinkView.setOnClickListener(clickListener)
        skipButton.setOnClickListener(clickListener)
        // Taps on the root view go through the same dispatcher as the buttons.
        view.setOnClickListener(clickListener)
    }

    /**
     * Fades last 250 ms. Each update copies the animated value into the overlay's alpha.
     */
    private fun setupFadeAnimator() {
        fadeAnimator.run {
            duration = 250L
            addUpdateListener { updateOverlayAlpha(it) }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    // The overlay is made visible before any fade so that a fade-in from alpha 0
                    // is seen.
                    overlay.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animator) {
                    // After a fade-out to 0 the overlay is removed from layout. A completed
                    // fade-in to 1 triggers a delayed fade-out when the player reports isPrepared.
                    overlay.visibility = if (animatedValue == 0f) View.GONE else View.VISIBLE
                    if (animatedValue == 1f) {
                        // Auto-hide the controls.
                        if (player.isPrepared) {
                            animateControls(visible = false, immediately = false)
                        }
                    }
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
        }
    }

    private fun updateOverlayAlpha(animator: ValueAnimator) {
        overlay.alpha = animator.animatedValue as Float
    }

    private fun onControlClicked(view: View) {
        when (view.id) {
            ViewIds.fullscreenButton -> player.setFullscreen(!player.isFullscreenActive)

            ViewIds.muteButton -> {
                // Toggles between mute and full volume: any non-zero level, such as 0.4, becomes
                // 0, and 0 becomes 1. Control listeners are told the new value.
                val newVolume = if (player.volume == 0f) 1f else 0f
                player.volume = newVolume
                for (controlListener in controller.controlListeners) {
                    controlListener.onVolumeChanged(newVolume)
                }
            }

            // Ignored while a cast device is still connecting.
            ViewIds.moreButton -> if (player.castDeviceState != CastState.CONNECTING) {
                player.setCastingMedia(!player.isInPictureInPicture)
            }

            ViewIds.playPauseButton -> {
                player.setPlaying(!player.isPrepared)
                // immediately = true drops the hide delay, so the fade starts at once.
                animateControls(!player.isPrepared, immediately = true)
            }

            ViewIds.adLink -> player.adsManager?.clickAd()

            ViewIds.skipButton -> player.adsManager?.skipAd()

            // Shows the controls if the overlay is hidden or gone, and hides them otherwise.
            ViewIds.playbackRoot -> animateControls(overlay.visibility != View.VISIBLE, immediately = true)
        }
    }

    /** Show or hide the default playback controls. */
    private fun animateControls(visible: Boolean, immediately: Boolean) {
        // Cancelling first replaces any running fade. Starting from the current alpha avoids a
        // jump. For example, a hide at alpha 0.6 animates 0.6 to 0 after controller.hideDelay
        // unless immediately is set.
        fadeAnimator.cancel()
        if (visible) {
            fadeAnimator.startDelay = 0L
            fadeAnimator.setFloatValues(overlay.alpha, 1f)
        } else {
            fadeAnimator.startDelay = if (immediately) 0L else controller.hideDelay
            fadeAnimator.setFloatValues(overlay.alpha, 0f)
        }
        fadeAnimator.start()
    }

    /**
     * Adds a shadow of the given radius and color around the text.
     */
    private fun TextView.applyTextShadow(radius: Float, color: Int) =
        setShadowLayer(DimenUtils.dpToPx(radius), 0f, 0f, color)

    /**
     * The countdown starts from position 0. Progress callbacks then update it as the ad plays.
     */
    private fun bindAd(ad: Ad) {
        updateAdCounter(ad)
        updateAdLinkVisibility(ad)
        updateSkipVisibility(ad)
        updateSkipCountdown(ad, 0L)
    }

    /**
     * Polls volume and surround state every 100 ms while the view is shown. The loop stops once
     * the view is hidden or gone, and the next resume starts it again.
     */
    private fun refreshControls() {
        view?.let { view ->
            if (view.isShown) {
                muteButton.setImageResource(
                    if (player.volume == 0f) DrawableIds.iconVolumeOff else DrawableIds.iconVolumeOn
                )
                moreButton.visibility = if (player.isSurroundSoundEnabled) View.VISIBLE else View.GONE

                // Refresh again in 100 ms while the view is shown.
                this.view?.removeCallbacks(refreshRunnable)
                this.view?.postDelayed(refreshRunnable, 100)
            }
        }
    }

    /**
     * When the hosting OttPlayerFullscreenActivity was started from a play intent, the exit icon
     * is always shown. Otherwise the icon follows isFullscreenActive.
     */
    private fun updateFullscreenIcon() =
        fullscreenButton.setImageResource(
            if ((activity as? OttPlayerFullscreenActivity)?.isStartedFromPlayIntent == true) {
                DrawableIds.iconFullscreenExit
            } else {
                if (player.isFullscreenActive) {
                    DrawableIds.iconFullscreenExit
                } else {
                    DrawableIds.iconFullscreenEnter
                }
            }
        )

    private fun updateAdCounter(ad: Ad?) {
        // Hidden for single-ad breaks. adIndex is zero-based, so the first of three ads shows 1
        // and 3.
        if (ad != null && ad.breakSize > 1) {
            adCounterView.text = getString(StringIds.adCounter, ad.adIndex + 1, ad.breakSize)
            adCounterView.visibility = View.VISIBLE
        } else {
            adCounterView.visibility = View.GONE
        }
    }

    private fun updatePlayIcon() =
        playPauseButton.setImageResource(if (player.isPrepared) DrawableIds.iconPause else DrawableIds.iconPlay)

    /**
     * Ads without a skip offset leave the button untouched. For example, an offset of 5000 ms at
     * position 1200 gives 3.8 s, which is rounded up to show 4. From the offset onward the button
     * is enabled.
     */
    private fun updateSkipCountdown(ad: Ad, position: Long) {
        ad.skipTimeOffset?.let { skipTimeOffset ->
            if (position >= skipTimeOffset) {
                skipButton.isEnabled = true
                skipButton.setText(StringIds.skipAd)
            } else {
                skipButton.isEnabled = false
                skipButton.text = getString(
                    StringIds.skipCountdown,
                    ceil((skipTimeOffset - position) / 1000.0).toInt()
                )
            }
        }
    }

    private fun updateSkipVisibility(ad: Ad?) {
        // Visible only for ads with a skip offset, even before skipping is allowed.
        skipButton.visibility = if (ad?.skipTimeOffset != null) View.VISIBLE else View.GONE
    }

    private fun updateAdLinkVisibility(ad: Ad?) {
        // Hidden for a null ad or an ad with no click-through.
        adLinkView.visibility = if (ad != null && ad.isClickAvailable) View.VISIBLE else View.GONE
    }
}
