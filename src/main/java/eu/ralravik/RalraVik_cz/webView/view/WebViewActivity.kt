/*
 * Shows a web page by inflating a WebView from a stub, wrapping it in a controller, and handing
 * the controller, action bar view, delegate and model to an ActionBarPresenter. Presenter state
 * lives in a Bundle-backed PresenterState. On a fresh start it is seeded from intent extras; on
 * recreation it is replaced by the saved bundle. onSaveInstanceState writes it back under
 * ARG_PRESENTER_STATE. Back presses go to the presenter first.
 */
package eu.ralravik.RalraVik_cz.webView.view

import android.content.res.Configuration
import android.os.Bundle
import android.webkit.CookieManager
import android.webkit.WebView
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import app.ui.binding.MainLayoutBinding
import app.feature.WindowInsetsHelper
import app.ui.util.resetFontWeightAdjustment
import app.web.popup.WebPopupMenuFactory
import app.welsalio.ActionBarModel
import app.welsalio.ActionBarPresenter
import permission.BundlePresenterState
import app.executor2.PresenterState
import webview.ActionBarView
import webview.BaseWebViewActivity
import webview.NoOpWebController
import webview.RealWebViewController
import webview.WebViewActivityDelegate
import webview.WebViewViewState

/**
 * Shows a web page in a WebView, falling back to NoOpWebController
 * when the WebView can't be inflated.
 */
class WebViewActivity : BaseWebViewActivity() {

    private lateinit var binding: MainLayoutBinding
    var presenter : ActionBarPresenter? = null

    /**
     * Not assigned in this class, so it must be set before onCreate reaches attachInsets, or the
     * lateinit access throws.
     */
    lateinit var windowInsetSetter: WindowInsetsHelper

    /**
     * Starts as an empty bundle, and onCreate swaps it for the saved one when the activity is
     * recreated.
     */
    var presenterState : PresenterState = BundlePresenterState(Bundle())

    override fun onCreate(savedInstanceState: Bundle?) {
        // A scrim color of 0 makes the dark status bar style fully transparent.
        enableEdgeToEdge(statusBarStyle = SystemBarStyle.dark(0))
        super.onCreate(savedInstanceState)
        resetFontWeightAdjustment()

        binding = MainLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Apply window insets to the root layout
        windowInsetSetter.attachInsets(binding.root, binding.dividerView)


        // runCatching turns an inflate failure into null, which selects NoOpWebController below.
        var webView = runCatching { binding.viewStub.inflate() }
            .getOrNull() as WebView?

        val controller    = if (webView != null) {
            // A failure while enabling third-party cookies is swallowed, so the controller is
            // still built.
            runCatching { CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true) }
            // Drops the local WebView reference when the controller calls back
            RealWebViewController(webView) { webView = null }.also { it.configureWebView() }
        } else {
            NoOpWebController()
        }

        val viewState = WebViewViewState()
        val uiCoreView    = ActionBarView(binding,viewState)
        val defaultPopup  = WebPopupMenuFactory()
        val uiFeedback    = WebViewActivityDelegate(this, controller, defaultPopup)

        val base = ActionBarModel().also { model ->
            intent.getStringExtra("ARG_TITLE")?.let {
                model.title = it
                model.webManagedTitle = false
            }
        }

        presenter = ActionBarPresenter(
            webContentView = controller,
            actionBarView = uiCoreView,
            actionBarListener = uiFeedback,
            actionBarModel = base,
            setupActionBar = ::setupActionBar
        )


        // Runs before the saved bundle is read. On a first launch it writes the intent extras into
        // the initial state; on recreation it writes nothing.
        readIntentArguments(savedInstanceState)

        val internalState = savedInstanceState?.getBundle("ARG_PRESENTER_STATE")
        if(internalState != null){
            presenterState = BundlePresenterState(internalState)
        }
        // The presenter receives either the intent-seeded state or the restored bundle.
        presenter?.onItemChanged(presenterState)
    }

    /**
     * Sets up the action bar based on the current layout state.
     *
     * @param showUrl When true, sets the toolbar from the empty state layout.
     *                When false, sets the toolbar from the loading state layout.
     */
    private fun setupActionBar(showUrl: Boolean) {
        val toolbar = if (showUrl) {
            binding.emptyState.toolbar
        } else {
            binding.loadingState.toolbar
        }
        setSupportActionBar(toolbar)

    }


    private fun readIntentArguments(savedInstanceState: Bundle?) {
        // takeIf skips the extras when restoring, so the launching intent cannot overwrite saved
        // state, and ARG_SHOW_URL defaults to true when the extra is absent.
        intent?.takeIf { savedInstanceState == null }?.let { intent ->
            intent.getStringExtra("ARG_URL")
                ?.let { presenterState.putString("ARG_URL", it) }
            presenterState.putBoolean(
                "ARG_SHOW_URL",
                intent.getBooleanExtra("ARG_SHOW_URL", true)
            )
        }
    }

    override fun onBackPressed() {
        // Comparing with true treats a null presenter as unable to go back, so the default back
        // handling runs.
        if (presenter?.canGoBack() == true) {
            presenter?.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        resetFontWeightAdjustment()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The presenter gets the state before its bundle is copied into outState, so anything it
        // writes there is saved.
        presenter?.onItemSelected(presenterState)
        outState.putBundle("ARG_PRESENTER_STATE", presenterState.all as Bundle)
    }

    companion object
}
