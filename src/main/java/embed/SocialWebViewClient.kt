package embed

import android.webkit.RenderProcessGoneDetail
import android.webkit.WebView
import android.webkit.WebViewClient
import kotlin.jvm.internal.Ref

internal class SocialWebViewClient(
    val navigateToUrl: (String) -> Unit,
    private val webViewHolder: Ref.ObjectRef<Any?>
) : WebViewClient() {
    override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean {
        // Returning true keeps the app alive; the WebView is cleaned up whether the render process
        // crashed or was killed by the system.
        return if (detail != null && detail.didCrash()) {
            // Process crashed, handle cleanup.
            (webViewHolder.element as? WebView)?.destroy()
            webViewHolder.element = null
            true
        } else {
            // Process was killed by the system, handle cleanup.
            (webViewHolder.element as? WebView)?.destroy()
            webViewHolder.element = null
            true
        }
    }

    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        // Every load request is blocked; a null URL is blocked without navigating.
        return url?.let {
            navigateToUrl(url)
            true
        } ?: true
    }
}
