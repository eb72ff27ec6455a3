/*
 * Tests ActionBarPresenter against an inflated MainLayoutBinding and a recording WebController.
 * onItemChanged reads a URL and a show-URL flag from a BundlePresenterState and passes the page to
 * the controller's notifyChanged. It also reports the bar setup flag to the lambda given last to
 * the constructor, and onItemSelected writes the presenter's state back into a bundle. The second
 * test replays a save and a restore to check that a new presenter loads the page the web view last
 * finished, not the intent URL.
 */
package app.welsalio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import org.robolectric.RuntimeEnvironment
import app.ui.binding.MainLayoutBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import permission.BundlePresenterState
import webview.ActionBarView
import webview.WebController
import webview.WebViewCallbacks
import webview.WebViewViewState

@RunWith(RobolectricTestRunner::class)
class ActionBarPresenterTest {

    /**
     * Records each notifyChanged argument in loaded and keeps the listener the presenter
     * registers, so a test can fire page callbacks. The cast assumes that listener is a
     * WebViewCallbacks. The other members do nothing or answer false.
     */
    private class RecordingWebController : WebController {
        val loaded = mutableListOf<Any>()
        lateinit var callbacks: WebViewCallbacks
        override fun setListener(listener: Any) { callbacks = listener as WebViewCallbacks }
        override fun notifyChanged(presenterState: Any) { loaded += presenterState }
        override fun reload() = Unit
        override fun canGoBack() = false
        override fun goBack() = Unit
    }

    private val actions = object : ImageActionListener {
        override fun onSelect(url: String, id: String) = Unit
        override fun bindImage(imageButton: ImageButton, url: String) = Unit
        override fun refresh() = Unit
    }

    private val binding = MainLayoutBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()))
    private val web = RecordingWebController()
    /**
     * Collects every Boolean the presenter hands to its setup lambda, one entry per restore.
     */
    private val setups = mutableListOf<Boolean>()

    /**
     * Each call makes a new presenter over the same binding, controller and setups list, so a
     * second call acts like a recreated screen on the same views.
     */
    private fun presenter() = ActionBarPresenter(web, ActionBarView(binding, WebViewViewState()), actions, ActionBarModel()) { setups += it }

    @Test
    fun restoreLoadsTheIntentUrlAndShowsTheTitleOnlyBarWhenTheUrlIsHidden() {
        val state = BundlePresenterState(Bundle())
        state.putString("ARG_URL", "https://example.test/a")
        state.putBoolean("ARG_SHOW_URL", false)

        // With ARG_SHOW_URL false, the setup lambda receives false. The loading-state bar is then
        // visible and the empty-state bar is gone.
        presenter().onItemChanged(state)

        assertEquals(listOf<Any>("https://example.test/a"), web.loaded)
        assertEquals(listOf(false), setups)
        assertEquals(View.VISIBLE, binding.loadingState.root.visibility)
        assertEquals(View.GONE, binding.emptyState.root.visibility)
    }

    @Test
    fun saveKeepsThePageTheWebViewReachedSoARecreatedScreenReloadsIt() {
        val first = BundlePresenterState(Bundle())
        first.putString("ARG_URL", "https://example.test/a")
        first.putBoolean("ARG_SHOW_URL", true)
        val presenter = presenter()
        presenter.onItemChanged(first)
        // Fires the page-finished callback as if navigation had moved on to page b.
        web.callbacks.onPageFinished("https://example.test/b")

        val saved = BundlePresenterState(Bundle())
        presenter.onItemSelected(saved)
        // Restores a new presenter from the saved bundle. loaded then ends with b and the URL text
        // shows b. setups gains a second true, so the show-URL flag survived the save as well.
        presenter().onItemChanged(BundlePresenterState(saved.all as Bundle))

        assertEquals(listOf<Any>("https://example.test/a", "https://example.test/b"), web.loaded)
        assertEquals("https://example.test/b", binding.emptyState.urlText.text.toString())
        assertEquals(listOf(true, true), setups)
    }
}
