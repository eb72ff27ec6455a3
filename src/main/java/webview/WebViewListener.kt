/*
 * Turns WebView events into changes on one shared ActionBarModel and re-renders the ActionBarView
 * after each change.
 */
package webview

import app.welsalio.ActionBarModel

class WebViewListener(private val actionBarView: ActionBarView,
                      private val actionBarModel: ActionBarModel) : WebViewCallbacks {
    override fun onPageFinished(url: String) {
        actionBarModel.url = url
        actionBarView.render(actionBarModel)
    }

    /**
     * The load has ended, so the progress bar is hidden along with storing the url.
     */
    override fun onReceivedError(url: String) {
        actionBarModel.isProgressVisible = false
        actionBarModel.url = url
        actionBarView.render(actionBarModel)
    }

    override fun onPageStarted(newTitle: String) {
        // A page title replaces the bar's title only when webManagedTitle is set; otherwise
        // nothing is re-rendered.
        if (actionBarModel.webManagedTitle) {
            actionBarModel.title = newTitle
            actionBarView.render(actionBarModel)
        }
    }

    /**
     * The bar shows this value only while isProgressVisible is set.
     */
    override fun onLoadProgress(progress: Int) {
        actionBarModel.progress = progress
        actionBarView.render(actionBarModel)
    }
}
