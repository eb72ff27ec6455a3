/*
 * Shows a non-fullscreen, non-cancelable error overlay whose title and subtitle come from the
 * Bundle built by createArguments and are read in onViewCreated. setupViews shows the action
 * button only when the player controller reports it can recover, and a tap on that button asks the
 * controller to recover.
 */
package app.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.res.R
import app.util5.FragmentUtils.lazyFindViewById

/**
 * Simple playback overlay to display an error message.
 *
 * Tapping the action button is forwarded to the player controller.
 */
class ErrorFragment : BaseFragment() {
    override var isFullscreen = false
    override var isImmersive = false
    override var isCancelable = false

    /**
     * The views are looked up lazily through lazyFindViewById, so they can only be read once the
     * fragment's view exists.
     */
    private val actionButton by lazyFindViewById<View>(R.id.button)
    private val titleView by lazyFindViewById<TextView>(R.id.title)
    private val subtitleView by lazyFindViewById<TextView>(R.id.subtitle)

    /**
     * One listener is shared, and onActionClick checks the view id, so only the action button
     * triggers recovery.
     */
    private val dismissListener = View.OnClickListener { onActionClick(it) }

    override fun onDismissed() {}

    override fun setupViews() {
        // Configure action button.
        actionButton.visibility = if (playerController().canRecover()) View.VISIBLE else View.GONE
        // When canRecover is false the button is GONE, so it takes no layout space even though the
        // listener is still attached.
        actionButton.setOnClickListener(dismissListener)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_error, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing arguments Bundle or a missing key leaves the text null, so the view shows
        // nothing.
        titleView.text = arguments?.getCharSequence(ARGUMENT_TITLE)
        subtitleView.text = arguments?.getCharSequence(ARGUMENT_SUBTITLE)
    }

    private fun onActionClick(view: View) {
        if (view.id == R.id.button) {
            playerController().recover(false)
        }
    }

    companion object Factory {
        private const val ARGUMENT_TITLE = "ErrorFragment:ARGUMENT_TITLE"
        private const val ARGUMENT_SUBTITLE = "ErrorFragment:ARGUMENT_SUBTITLE"

        /**
         * Both keys are private, so this is the only way to supply the texts that onViewCreated
         * reads.
         */
        fun createArguments(title: CharSequence, subtitle: CharSequence): Bundle = Bundle().apply {
            putCharSequence(ARGUMENT_TITLE, title)
            putCharSequence(ARGUMENT_SUBTITLE, subtitle)
        }
    }
}
