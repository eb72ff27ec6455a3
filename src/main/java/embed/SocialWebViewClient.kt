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
        // Returning true on a crash keeps the app alive; for other render process losses false is
        // returned and the system handles it.
        return if (detail != null && detail.didCrash()) {
            // Process crashed, handle cleanup.
            (webViewHolder.element as? WebView)?.destroy()
            webViewHolder.element = null
            true
        } else {
            false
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
