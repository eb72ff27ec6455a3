package eu.ralravik.RalraVik_cz

import android.app.Activity
import android.os.Bundle
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebView
import android.webkit.WebViewClient

class WebViewInfo : Activity() {
    /** Called when the activity is first created.  */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val extras = intent.extras
        // Without extras or a URL, nothing is shown and the activity stays blank.
        if (extras != null) {
            val url = extras.getString(ARG_URL)
            if (url != null) {
                // Instantiate View
                var webView: WebView? = WebView(this)
                setContentView(webView)

                // Set WebViewClient with RenderProcessGone callback
                webView?.webViewClient =
                    object : WebViewClient() {
                        override fun onRenderProcessGone(
                            view: WebView?,
                            detail: RenderProcessGoneDetail?,
                        ): Boolean {
                            // Check if the render process has crashed.
                            // Note that there can be other reasons for the callback like OOM.
                            if (detail != null) {
                                // A crashed renderer leaves the WebView unusable, so it is
                                // destroyed and dropped; returning true stops the system from
                                // killing the app.
                                if (detail.didCrash()) {
                                    // The render process has crashed, but our app did not.
                                    webView?.destroy()
                                    webView = null
                                    return true //  The app continues executing.
                                }
                            }
                            // Other causes, such as the system reclaiming memory, are cleaned up
                            // the same way, so the app process is not ended.
                            webView?.destroy()
                            webView = null
                            return true // render process not crashed
                        }
                    }

                // Command WebView to load data from the given URL
                webView?.loadUrl(url)
            }
        }
    }

    companion object {
        const val ARG_URL = "WEBVIEWINFO_ARG_URL"
    }
}
