/*
 * Wraps a WebView behind the WebController interface: it loads urls, handles navigation, applies
 * settings and forwards page events to a WebViewCallbacks listener. A listener must be attached
 * before configureWebView's clients report events, because each callback reads the lateinit
 * listener. Page start, page end, progress and title events are routed to differently named
 * listener methods, as noted at each one. When the renderer process dies, the view is destroyed
 * and the owner is told to drop its reference.
 */
package webview

import android.graphics.Bitmap
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

class RealWebViewController(private val webView: WebView,
                            private val removeReferenceOnWebView: () -> Unit) : WebController {

    /**
     * Reading this before attachListener or setListener throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listener: WebViewCallbacks

    override fun setListener(viewCallbacks: Any) {
        attachListener(viewCallbacks as WebViewCallbacks)
    }

    /**
     * Any value that is not a String makes the cast throw ClassCastException.
     */
    override fun notifyChanged(url: Any) {
        loadUrl(url as String)
    }

    override fun goBack() {
        webView.goBack()
    }

    override fun reload() {
        webView.reload()
    }

    override fun canGoBack(): Boolean {
        return webView.canGoBack()
    }

    fun configureWebView() {
        // The wide viewport and overview mode lay a page out to the view's width. Pinch zoom is
        // enabled, but the on-screen zoom buttons are hidden.
        with(webView.settings) {
            loadWithOverviewMode = true
            useWideViewPort = true
            this.loadsImagesAutomatically = true
            this.javaScriptEnabled = true
            this.setSupportZoom(true)
            this.builtInZoomControls = true
            this.displayZoomControls = false
            this.domStorageEnabled = true
        }
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // When a load ends, the listener's onReceivedError runs; in WebViewListener this
                // hides the progress bar and stores the final url.
                this@RealWebViewController.listener.onReceivedError(url)
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                // At load start, the url goes to the listener's onPageFinished, which stores it
                // and re-renders.
                this@RealWebViewController.listener.onPageFinished(url)
            }

            override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean {
                // Returning true tells the WebView the app handled the renderer's death. The
                // destroyed view must not be used again, so the owner drops its reference.
                if (detail != null && detail.didCrash()) {
                    webView.destroy()
                    removeReferenceOnWebView.invoke()
                    return true
                }
                // A renderer killed by the system is dropped the same way, so the app process is
                // not killed.
                webView.destroy()
                removeReferenceOnWebView.invoke()
                return true
            }
        }

        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                this@RealWebViewController.listener.onLoadProgress(newProgress)
            }

            override fun onReceivedTitle(view: WebView, title: String) {
                super.onReceivedTitle(view, title)
                // The page title goes to onPageStarted, which in WebViewListener applies it only
                // when webManagedTitle is set.
                this@RealWebViewController.listener.onPageStarted(title)
            }
        }
    }

    fun attachListener(listener: WebViewCallbacks) {
        this.listener = listener

    }

    fun loadUrl(url: String) {
        webView.loadUrl(url)
    }
}
