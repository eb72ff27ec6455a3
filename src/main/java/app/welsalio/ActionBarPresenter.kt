/*
 * Binds an ActionBarModel to an action bar view and a web content view, and carries title, URL and
 * showUrl across PresenterState. onItemSelected writes those three values out. onItemChanged sets
 * up listeners, reads the values back into the model, renders the bar, loads the URL and finally
 * passes showUrl to setupActionBar.
 */
package app.welsalio

import app.executor2.PresenterState
import listeners.ItemListener as Presenter
import webview.ActionBarView
import webview.WebController as WebContentView
import webview.WebViewListener

class ActionBarPresenter(
    private val webContentView: WebContentView,
    private val actionBarView: ActionBarView,
    private val actionBarListener: ImageActionListener,
    private val actionBarModel: ActionBarModel,
    private val setupActionBar: (Boolean) -> Unit) : Presenter {

    override fun onItemSelected(presenterState: PresenterState) {
        presenterState.putString(ARG_TITLE, actionBarModel.title)
        presenterState.putString(ARG_URL, actionBarModel.url)
        presenterState.putBoolean(ARG_SHOW_URL, actionBarModel.showUrl)
    }

    override fun onItemChanged(presenterState: PresenterState) {
        actionBarView.setListener(actionBarListener)
        // A new WebViewListener is created on each call and shares this same model instance.
        webContentView.setListener(WebViewListener(actionBarView, actionBarModel))

        // If title or URL is missing, the model keeps its current value, such as the constructor
        // default.
        presenterState.getText(ARG_TITLE)?.let { actionBarModel.title = it }
        presenterState.getText(ARG_URL)?.let { actionBarModel.url = it }
        // Unlike title and URL, showUrl has no fallback. The cast needs ARG_SHOW_URL to be stored
        // as a Boolean before this runs.
        actionBarModel.showUrl = presenterState.getValue(ARG_SHOW_URL) as Boolean

        // Rendering comes after the restore, so the bar shows the restored values.
        actionBarView.render(actionBarModel)

        webContentView.notifyChanged(actionBarModel.url)
        setupActionBar(actionBarModel.showUrl)
    }

    /**
     * Back navigation is passed to the web content view.
     */
    fun canGoBack(): Boolean = webContentView.canGoBack()

    fun goBack() = webContentView.goBack()

    companion object {
        private const val ARG_TITLE = "ARG_TITLE"
        private const val ARG_URL = "ARG_URL"
        private const val ARG_SHOW_URL = "ARG_SHOW_URL"
    }
}
