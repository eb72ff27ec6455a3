/*
 * Runs the main playback controls overlay: play/pause, previous/next, sound, cast mute,
 * fullscreen, share, live and replay buttons, plus a time bar with highlight and ad marks. While
 * the view is shown, refreshControls polls itself every 100 ms and rebuilds every control from
 * player state. Player events only refresh the play/pause icon. Every click goes through
 * handleClick, which pins the controller, acts on the player or controller, and then schedules a
 * hide. bindPlayer and unbindPlayer attach and detach the player listener, scrub listener,
 * progress helper and fragment lifecycle callbacks as a pair. onViewCreated wires up the clicks
 * and starts the polling loop.
 */
package app.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.evnorix.ottplayer.OttPlayerFullscreenActivity
import com.evnorix.ottplayer.ralravik.controller.view.RalravikTimeBar
import video.ads.listeners.PlayerEventListener
import extensions.findAncestorOfClass
import extensions.hasAncestorOfClass
import app.util5.FragmentUtils.lazyFindViewById
import app.playback4.CastState
import app.playback4.VideoSize
import media.providerlist.MediaPlaylist
import progress.ProgressHelper
import res.R
import ui.timebar.BaseTimeBar
import util.DimenUtils
import util.LoadingIndicator
import kotlin.math.abs

class IdleFragment() : BaseFragment() {
    companion object {
        /**
         * Minimum horizontal pixel distance between a highlight mark and an ad dot on the time
         * bar. Pairs closer than this are merged into one red labelled mark.
         */
        private val minMarkGap = DimenUtils.dpToPx(10f)
    }

    /**
     * Shows the spinner state on the play button while buffering. It is attached to the button in
     * onViewCreated and detached in onDestroyView.
     */
    private val blinkController = LoadingIndicator()
    /**
     * Created lazily because requireContext needs an attached fragment. Its first use is in
     * bindPlayer.
     */
    private val progressHelper: ProgressHelper by lazy {
        ProgressHelper(
            requireContext())
    }

    private val titleView: TextView by lazyFindViewById(R.id.title)

    private val playPauseButton: ImageView by lazyFindViewById(R.id.ic_controller_play)

    private val prevButton: ImageView by lazyFindViewById(R.id.ic_controller_prev)

    private val nextButton: ImageView by lazyFindViewById(R.id.ic_controller_next)

    private val settingsButton: ImageView by lazyFindViewById(R.id.ic_controller_settings)

    private val closeButton: ImageView by lazyFindViewById(R.id.ic_controller_close)

    private val fullscreenButton: ImageView by lazyFindViewById(R.id.ic_controller_fullscreen)

    private val muteButton: ImageView by lazyFindViewById(R.id.ic_controller_cast_mute)

    private val soundButton: ImageView by lazyFindViewById(R.id.ic_controller_sound)

    private val shareButton: ImageView by lazyFindViewById(R.id.ic_controller_share)

    private val timeBar: RalravikTimeBar by lazyFindViewById(R.id.ic_controller_timebar)

    private val currentTimeText: TextView by lazyFindViewById(R.id.time_text)

    private val durationText: TextView by lazyFindViewById(R.id.duration_text)

    private val liveButton: View by lazyFindViewById(R.id.live)

    private val replayButton: View by lazyFindViewById(R.id.ic_controller_replay)

    private val liveTag: TextView by lazyFindViewById(R.id.live_tag)

    /**
     * Format strings used by formatTimestamp to label live positions as today or yesterday.
     */
    private val todayFormat: String by lazy {
        requireContext().getString(R.string.today_timestamp_format)
    }

    private val yesterdayFormat: String by lazy {
        requireContext().getString(R.string.yesterday_timestamp_format)
    }

    /**
     * Recomputed on every read: true only while the fragment has no view.
     */
    override val retainOnBack: Boolean
        get() = view == null

    /**
     * Hiding is refused while the user is pressing the time bar. With no view it is always
     * allowed.
     */
    override val hideAllowed: Boolean
        get() = view == null || !timeBar.isPressed

    override val keepVisible: Boolean = true

    private val clickListener = object : View.OnClickListener {
        override fun onClick(v: View) {
            handleClick(v)
        }
    }

    private val playbackListener = object : PlayerEventListener {
        override fun onResolutionChanged(videoSize: VideoSize) {
            super.onResolutionChanged(videoSize)
        }

        // All four states only refresh the play/pause icon. Everything else is updated by the
        // polling loop.
        override fun onPlayerEvent(playerEvent: PlayerEventListener.PlayerEvent) {
            when (playerEvent) {
                PlayerEventListener.PlayerEvent.PLAY -> {
                    refreshPlayPauseFromEvent()
                }
                PlayerEventListener.PlayerEvent.PAUSE -> {
                    refreshPlayPauseFromEvent()
                }
                PlayerEventListener.PlayerEvent.BUFFERING -> {
                    refreshPlayPauseFromEvent()
                }
                PlayerEventListener.PlayerEvent.END -> {
                    refreshPlayPauseFromEvent()
                }
                else -> {
                }
            }
        }

        override fun onDurationChanged(newDuration: Long) {
            super.onDurationChanged(newDuration)
        }

        override fun onSeek(oldPosition: Long, newPosition: Long) {
            super.onSeek(oldPosition, newPosition)
        }
    }

    private val positionMarkListener = object : BaseTimeBar.PositionMarkListener {
        override fun onScrubStart(position: Long) {
        }

        override fun onScrubMove(position: Long) {
        }

        override fun onScrubStop(position: Long) {
            // If playback is paused the controller stays pinned, so the paused controls remain
            // visible.
            controller.setPinned(!player.isPlaying())
            val startPosition =
                if (player.isLive() && !player.isPositionAbsolute()) {
                    player.duration() - position
                } else {
                    position
                }
            player.seekTo(startPosition)
        }
    }

    private val fragmentCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentResumed(fm: FragmentManager, fragment: Fragment) {
            // Runs only when this fragment itself resumes. Posting to the view runs the refresh on
            // the UI thread after the messages already queued.
            if (fragment == this@IdleFragment) {
                view?.post {
                    refreshFromFragment()
                }
            }
        }
    }

    // One instance, so the pending refresh can be removed before posting the next one
    private val refreshRunnable = Runnable { refreshControls() }

    private fun handleClick(view: View) {
        // Clicks are ignored while the time bar is being scrubbed.
        if (timeBar.isPressed) {
            return
        }
        controller.setPinned(true)

        when (view.id) {
            R.id.ic_controller_play -> {
                player.setPlaying(!player.isPlaying())
                // After toggling, the controller stays pinned only if playback ended up paused.
                controller.setPinned(!player.isPlaying())
            }
            R.id.ic_controller_sound -> {
                player.setSoundOn(!player.isSoundOn())
                // Sound listeners receive the new state read back from the player.
                controller.soundListeners().forEach {
                    it.onSoundChanged(player.isSoundOn())
                }
            }
            R.id.ic_controller_prev -> {
                val p = player.currentMedia()
                if (p != null) {
                    // Previous and next step the index of the nearest MediaPlaylist ancestor of
                    // the current media. There is no bounds check here: refreshControls hides
                    // these buttons at the ends.
                    val playlist = findAncestorOfClass(p, MediaPlaylist::class)
                    if (playlist != null) {
                        playlist.index = playlist.index - 1
                    }
                }
            }
            R.id.ic_controller_next -> {
                val p = player.currentMedia()
                if (p != null) {
                    val playlist = findAncestorOfClass(p, MediaPlaylist::class)
                    if (playlist != null) {
                        playlist.index = playlist.index + 1
                    }
                }
            }
            R.id.ic_controller_settings -> {
                controller.showFragment(AdZoneHandler.forPlaylist())
            }
            R.id.ic_controller_close -> {
                controller.showFragment(AdZoneHandler.forHighlights());
            }
            R.id.ic_controller_fullscreen -> {
                player.setFullscreen(!player.isFullscreen())
            }
            R.id.ic_controller_share -> {
                controller.showFragment(CommonModel())
            }
            R.id.live -> {
                player.startOver()
            }
            R.id.ic_controller_replay, R.id.live_tag -> {
                player.goToLive()
            }
            R.id.ic_controller_cast_mute -> {
                // The mute toggle is ignored while the cast session is still connecting.
                if (player.castState() != CastState.CONNECTING) {
                    player.setCastMuted(!player.isCastMuted())
                }
            }
        }
        // Every handled click ends by rescheduling the hide.
        controller.scheduleHide()
    }

    private fun refreshControls() {
        val root = view;
        // Returning early also ends the polling loop, because the repost at the end is skipped.
        // The loop resumes on the next visibility change or fragment resume.
        if (root == null || !root.isShown) {
            return
        }
        titleView.text = player.currentMedia()?.mediaInfo?.localTitle
        val playListener = player.currentMedia()?.let { m ->
            findAncestorOfClass(m, MediaPlaylist::class)
        }

        if (playListener != null) {
            // Previous is hidden at index 0. Next is hidden on the last item: for example, 3
            // providers at index 2 gives 3 == 2 + 1, so it is GONE.
            prevButton.visibility = if (playListener.index == 0) View.GONE else View.VISIBLE
            nextButton.visibility = if (playListener.mediaProviders.size == playListener.index + 1) View.GONE else View.VISIBLE
        } else {
            prevButton.visibility = View.GONE
            nextButton.visibility = View.GONE
        }
        val isStartedFromIntent = (activity as? OttPlayerFullscreenActivity)?.let {
            it.isStartedFromPlayIntent
        } ?: false
        // When the activity was started from a play intent, the exit icon is always shown.
        if (isStartedFromIntent) {
            fullscreenButton.setImageResource(R.drawable.vp_ic_fullscreen_exit)
        } else {
            fullscreenButton.setImageResource(if (player.isFullscreen()) R.drawable.vp_ic_fullscreen_exit else R.drawable.vp_ic_fullscreen)
        }

        soundButton.setImageResource(if (player.isSoundOn()) R.drawable.vp_ic_sound_on else R.drawable.vp_ic_sound_off)

        // Each highlight takes the first unplayed ad dot within minMarkGap pixels. The pair
        // becomes a single LabeledRedMark, and that dot is removed so no other highlight can use
        // it. Highlights without a match stay yellow, and the leftover dots are added after them.
        // Played ad groups never get a mark.
        val yellowMarks = player.highlights().map { m ->
            RalravikTimeBar.LabeledYellowMark(m.time, m.label)
        }
        val dotMarks = player.adGroups()
            .mapNotNull { adGroup ->
                if (adGroup.isPlayed) {
                    null
                } else {
                    RalravikTimeBar.DotMark(adGroup.position)
                }
            }
            .toMutableSet()
        val marks = mutableListOf<BaseTimeBar.BaseMark>()
        for (index in yellowMarks.indices) {
            val yellow = yellowMarks.get(index)
            var red: RalravikTimeBar.DotMark? = null
            for (dot in dotMarks) {
                if (abs(timeBar.positionToX(yellow.time) - timeBar.positionToX(dot.time)) < minMarkGap) {
                    marks += RalravikTimeBar.LabeledRedMark(yellow.time, yellow.label)
                    red = dot
                    break
                }
            }
            if (red != null) {
                dotMarks.remove(red)
            } else {
                marks += yellow
            }
        }
        marks += dotMarks
        timeBar.marks.clear()
        timeBar.marks += marks
        timeBar.invalidate();

        // The close and settings buttons are only managed in the LANDSCAPE and PORTRAIT layouts.
        // Close appears only when highlights exist, and settings only when the media has a
        // playlist ancestor.
        if (getLayoutType() == ControllerLayout.LANDSCAPE
            || getLayoutType() == ControllerLayout.PORTRAIT) {
            closeButton.visibility = if (player.highlights().isEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
            settingsButton.visibility = if (player.currentMedia()?.let {
                hasAncestorOfClass(it, MediaPlaylist::class)
            } == true) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
        val realStart = player.position()
        val realEnd = player.duration()
        val prettyDuration: String
        val liveStream = player.currentMedia()?.mediaInfo?.liveStream == true;
        if (liveStream) {
            // For live streams, a duration under 8000 ms hides the bar, the time text and the live
            // tag. INVISIBLE is used rather than GONE, so their layout space is kept.
            val minDuration = 8000
            val visibility = if (realEnd < minDuration) View.INVISIBLE else View.VISIBLE
            timeBar.visibility = visibility
            // The bar shows how far the position is from the live end, for example end 60000 and
            // position 15000 gives 45000. The time text shows the wall clock minus the position.
            timeBar.setPosition(realEnd - realStart)
            timeBar.duration = realEnd
            timeBar.windowDuration = controller.windowDuration()
            val timestamp = System.currentTimeMillis() - realStart
            prettyDuration = DimenUtils.formatTimestamp(timestamp, todayFormat, yesterdayFormat)
            val realNow = player.liveStartDate()
            if (realNow != null) {
                // The start-over button appears only when the time since liveStartDate is positive
                // and no more than the current duration.
                val realTime = System.currentTimeMillis() - realNow.time
                liveButton.visibility =
                    if (realTime > 0 && realTime <= player.duration()) View.VISIBLE else View.GONE
            } else {
                liveButton.visibility = View.GONE
            }
            durationText.visibility = View.GONE
            currentTimeText.visibility = visibility
            liveTag.visibility = visibility
            // Once both position and duration exceed 8 s, the live tag takes the accent style,
            // becomes clickable and shows the replay button. Otherwise it stays plain and not
            // clickable.
            if (realStart > minDuration && realEnd > minDuration) {
                liveTag.setBackgroundResource(R.drawable.vp_background_live_accent)
                liveTag.setTextColor(Color.WHITE)
                replayButton.visibility = View.VISIBLE
                liveTag.isClickable = true
            } else {
                liveTag.setBackgroundResource(R.drawable.vp_background_live)
                liveTag.setTextColor(ContextCompat.getColor(requireContext(), R.color.vp_tv_color))
                replayButton.visibility = View.GONE
                liveTag.isClickable = false
            }
        } else {
            // For non-live media, the bar and texts show the plain position and total duration,
            // and the live controls are hidden.
            timeBar.visibility = View.VISIBLE
            timeBar.setPosition(realStart)
            timeBar.duration = realEnd
            timeBar.windowDuration = null
            prettyDuration = DimenUtils.formatDuration(realStart)
            durationText.text = (DimenUtils.formatDuration(realEnd))
            liveButton.visibility = View.GONE
            replayButton.visibility = View.GONE
            durationText.visibility = View.VISIBLE
            currentTimeText.visibility = View.VISIBLE
            liveTag.visibility = View.GONE
        }
        // While the bar is pressed, the time text and its margin are left alone. Otherwise the
        // text is centred over the bar's mark, with the left margin clamped at 0.
        if (!timeBar.isPressed) {
            currentTimeText.text = prettyDuration
            (currentTimeText.layoutParams as ViewGroup.MarginLayoutParams).let { lp ->
                val newMargin = (timeBar.positionMarkLocation - currentTimeText.width / 2f)
                    .toInt()
                    .coerceAtLeast(0)
                lp.leftMargin = newMargin;
                currentTimeText.layoutParams = lp;
            }
        }
        refreshPlayPause()
        // Removing the pending runnable first keeps a single refresh queued, so the loop runs at
        // most once every 100 ms.
        view?.removeCallbacks(refreshRunnable)
        view?.postDelayed(refreshRunnable, 100)
    }

    private fun refreshPlayPause() {
        // The spinner is shown while buffering or preparing. The image is set and the indicator
        // started only when it is not already active, so repeated refreshes do not restart it.
        val showBuffering = (player.isBuffering() || player.isPreparing())

        if (!showBuffering) {
            playPauseButton.setImageResource(if (player.isPlaying()) {
                R.drawable.vp_ic_pause
            } else {
                R.drawable.vp_ic_play
            })
            blinkController.setActive(false)
        } else {
            if (!blinkController.isActive()) {
                playPauseButton.setImageResource(R.drawable.vp_ic_spinner)
                blinkController.setActive(true)
            }
        }
    }

    private fun refreshFromFragment() {
        refreshControls()
    }

    private fun refreshPlayPauseFromEvent() {
        refreshPlayPause()
    }

    /**
     * Mirrors bindPlayer, removing each registration it made.
     */
    override fun unbindPlayer() {
        progressHelper.detach()
        player.eventListeners().remove(playbackListener)
        timeBar.onPositionMarkListeners.remove(positionMarkListener)
        parentFragmentManager.unregisterFragmentLifecycleCallbacks(fragmentCallbacks)
    }

    override fun bindPlayer() {
        refreshPlayPause()
        progressHelper.attach(player, timeBar, currentTimeText)
        // Auto-hide is switched off while the player is idle.
        if (player.isIdle() && controller.isAutoHideEnabled()) {
            controller.disableAutoHide()
        }
        player.eventListeners().add(playbackListener)
        timeBar.onPositionMarkListeners.add(positionMarkListener)
        // Passing false for recursive means only fragments directly in the parent manager trigger
        // the callbacks.
        parentFragmentManager.registerFragmentLifecycleCallbacks(fragmentCallbacks, false)
    }

    override fun onVisibilityChanged(visible: Boolean) {
        refreshControls()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // One layout per controller layout type. The ids above are looked up in whichever layout
        // is inflated.
        val res = when (getLayoutType()) {
            ControllerLayout.LANDSCAPE -> R.layout.vp_controller_normal
            ControllerLayout.PORTRAIT -> R.layout.vp_controller_vertical
            ControllerLayout.SMALL -> R.layout.vp_controller_cast
        }
        return inflater.inflate(res, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the indicator from the play button of the destroyed view.
        blinkController.attachTo(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        playPauseButton.setOnClickListener(clickListener)
        prevButton.setOnClickListener(clickListener)
        nextButton.setOnClickListener(clickListener)
        settingsButton.setOnClickListener(clickListener)
        closeButton.setOnClickListener(clickListener)
        fullscreenButton.setOnClickListener(clickListener)
        muteButton.setOnClickListener(clickListener)
        soundButton.setOnClickListener(clickListener)
        shareButton.setOnClickListener(clickListener)
        liveButton.setOnClickListener(clickListener)
        replayButton.setOnClickListener(clickListener)
        liveTag.setOnClickListener(clickListener)
        blinkController.attachTo(playPauseButton)

        // The first refresh starts the 100 ms polling loop.
        refreshControls()
    }
}
