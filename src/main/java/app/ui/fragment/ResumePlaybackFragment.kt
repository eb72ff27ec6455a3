/*
 * Asks whether playback should resume at a stored position or restart from zero, and shows the
 * current media's cover as a thumbnail. The position comes as a Long in the Bundle from
 * createArguments, and onViewCreated reads it and fills both button labels. Either button seeks,
 * starts playback, returns to IdleFragment and disables the playback and previous/next buttons.
 */
package app.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.res.R
import app.util5.FragmentUtils.lazyFindViewById
import app.util5.toSpanned
import app.util6.millisToTime

/**
 * Simple playback overlay to ask if playback should be resumed or started at 0s.
 */
class ResumePlaybackFragment : BaseFragment() {
    /**
     * Holds the milliseconds passed to millisToTime and seekTo; stays 0 until onViewCreated reads
     * the arguments.
     */
    private var playerPosition: Long = 0

    override var isFullscreen = false
    override var isImmersive = false
    override var isCancelable = false

    private val thumbnailView by lazyFindViewById<ImageView>(R.id.thumbnail)
    private val resumeButton by lazyFindViewById<TextView>(R.id.resume)
    private val restartButton by lazyFindViewById<TextView>(R.id.restart)

    private val buttonClickListener = View.OnClickListener { onButtonClick(it) }

    override fun onDismissed() {}

    /**
     * A null current media provider passes a null bitmap, leaving the thumbnail empty.
     */
    override fun setupViews() {
        // Configure media thumbnail.
        thumbnailView.setImageBitmap(playerController().currentMediaProvider()?.coverBitmap())

        // Configure whole controller.
        overlayController().setExpanded(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_resume_playback, container, false)

    /**
     * Resume or restart playback based on button.
     */
    private fun onButtonClick(view: View) {
        // Both buttons share one listener, and the view id picks the seek target; any other id
        // skips the seek but still runs the steps below.
        when (view.id) {
            R.id.resume -> playerController().seekTo(playerPosition)
            R.id.restart -> playerController().seekTo(0)
        }
        // The seek comes before setPlaying(true), so playback starts at the chosen position.
        playerController().setPlaying(true)
        overlayController().showOverlay(IdleFragment())
        overlayController().setButtonsEnabled(playbackButtonEnabled = false, previousOrNextEnabled = false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Configure buttons.
        resumeButton.setOnClickListener(buttonClickListener)
        restartButton.setOnClickListener(buttonClickListener)

        // Apply resume position.
        playerPosition = arguments?.getLong(ARGUMENT_RESUME_POSITION) ?: error("Missing arguments")
        // The error is raised only when no arguments Bundle is attached. The label embeds the
        // position formatted by millisToTime and is converted with toSpanned.
        resumeButton.text = getString(R.string.ls_resume_playback_resume, millisToTime(playerPosition)).toSpanned()
        // The restart label uses the fixed "0:00" string instead of formatting zero through
        // millisToTime.
        restartButton.text = getString(R.string.ls_resume_playback_restart, "0:00").toSpanned()
    }

    companion object Factory {
        private const val ARGUMENT_RESUME_POSITION = "ResumePlaybackFragment:ARGUMENT_RESUME_POSITION"

        /**
         * This Bundle must be set as the fragment's arguments before its view is created, because
         * onViewCreated reads the position from it.
         */
        fun createArguments(resumePosition: Long) = Bundle().apply {
            putLong(ARGUMENT_RESUME_POSITION, resumePosition)
        }
    }
}
