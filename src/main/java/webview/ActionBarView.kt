/*
 * Draws an ActionBarModel onto the main layout binding and wires its buttons to an
 * ImageActionListener. Each render shows or hides the progress bar, then shows either the url
 * header (title, url, share and menu buttons) or the loading header (title only). The title and
 * url from the last render are kept in fields, so the click handlers read those values at click
 * time rather than when they were bound. The last progress value is kept as the starting point for
 * the next bar animation.
 */
package webview

import android.view.View
import app.ui.binding.MainLayoutBinding
import app.welsalio.ActionBarModel
import app.welsalio.ImageActionListener
import listeners.ListenerHolder

class ActionBarView(private val activityHolder: MainLayoutBinding,
                    private val progressBarAnimator: ProgressListener) : ListenerHolder{
    private var title = ""
    private var url = ""
    /**
     * This is reset to 0 whenever the bar is hidden, so the next visible load animates up from
     * zero.
     */
    private var progress = 0

    /**
     * Any value that is not an ActionBarModel makes the cast throw ClassCastException.
     */
    override fun notifyChanged(presenterState: Any) = render(presenterState as ActionBarModel)

    override fun setListener(listener: Any) = bindListener(listener as ImageActionListener)

    fun render(data: ActionBarModel) {
        title = data.title
        url = data.url
        if (data.isProgressVisible) {
            activityHolder.progressBar.visibility = View.VISIBLE
            updateProgress(data.progress)
        } else {
            activityHolder.progressBar.visibility = View.GONE
            progress = 0
        }
        // Only one of the two headers is visible at a time. Only the url header shows the url.
        if (data.showUrl) {
            activityHolder.emptyState.root.visibility = View.VISIBLE
            activityHolder.loadingState.root.visibility = View.GONE
            activityHolder.emptyState.titleText.text = title
            activityHolder.emptyState.urlText.text = url

        } else {
            activityHolder.emptyState.root.visibility = View.GONE
            activityHolder.loadingState.root.visibility = View.VISIBLE
            activityHolder.loadingState.titleText.text = title
        }
    }

    /**
     * Both back buttons call refresh. The share and menu buttons use the title and url from the
     * latest render.
     */
    fun bindListener(listener: ImageActionListener) {
        activityHolder.loadingState.backButton
                .setOnClickListener { listener.refresh() }
        activityHolder.emptyState.backButton
                .setOnClickListener { listener.refresh() }
        activityHolder.emptyState.shareButton
                .setOnClickListener { listener.onSelect(title, url) }
        activityHolder.emptyState.menuButton
                .setOnClickListener {listener.bindImage(activityHolder.emptyState.menuButton, url)}
    }

    private fun updateProgress(progress: Int) {
        // A lower value means a new load started, so animate from zero
        if (this.progress > progress) {
            this.progress = 0
        }
        // For example, going from 30 to 60 animates 30 to 60. If the last value was 80 and 10
        // arrives, the bar animates 0 to 10.
        progressBarAnimator.onProgressChanged(activityHolder.progressBar, this.progress, progress)
        this.progress = progress
    }
}
