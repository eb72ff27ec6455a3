/*
 * Renders a loaded social-media embed by feeding the model's HTML into an AutoShowWebView hosted
 * through AndroidView, at full width and at least two thirds of the available height. The WebView
 * gets JavaScript, DOM storage, the theme background and no scrollbars, while SocialWebViewClient
 * routes link navigation to navigateToUrl. The created WebView is kept in webViewHolder, which
 * SocialWebViewDisposer destroys when the composable leaves composition. If setup throws, a blank
 * View is shown and the failure is logged with socialType.
 */
package embed

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.viewinterop.AndroidView
import android.view.View
import android.view.ViewGroup
import app.log.LogLevel
import app.text.links.PinComposableAndReleaseOnDispose as pinComposable
import eu.ralravik.multiplatform.components.embeds.SocialEmbedLoadedComponentModel
import kotlin.jvm.internal.Ref
import logging.loggerLocal
import ui.theme.LsTheme

@Composable
fun SocialEmbedComponent(
    model: SocialEmbedLoadedComponentModel,
    navigateToUrl: (String) -> Unit,
    socialType: String,
    modifier: Modifier = Modifier,
) {
    pinComposable()
    val webViewHolder = Ref.ObjectRef<Any?>()
    DisposableEffect(Unit) { SocialWebViewDisposer(webViewHolder) }

    val loggerHub = loggerLocal.current
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        BoxWithConstraints {
            val backgroundColor = LsTheme.colors.base.background
            // Alpha slightly below 1 renders the embed in its own graphics layer.
            val modifierWithAlpha = Modifier
                .graphicsLayer(alpha = 0.99f)
                .fillMaxWidth()
                .heightIn(min = maxHeight * 0.6666667f)
            AndroidView(modifier = modifierWithAlpha, factory = { context ->
                try {
                    // Starts invisible and shows itself only once the page has content, so no
                    // empty frame appears before the embed draws.
                    val webView = AutoShowWebView(context).apply {
                        webViewHolder.element = this
                    }
                    // Converted to an ARGB int because WebView takes an Android color, not a
                    // Compose Color.
                    webView.setBackgroundColor(backgroundColor.toArgb())
                    webView.layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    val webSettings = webView.settings
                    webSettings.javaScriptEnabled = true
                    webSettings.domStorageEnabled = true
                    webSettings.loadWithOverviewMode = true
                    // With the wide viewport off, the page lays out at the view's own width rather
                    // than at a wider viewport width.
                    webSettings.useWideViewPort = false
                    webSettings.defaultTextEncodingName = "UTF-8"
                    // Also receives the holder, so a lost render process can destroy and clear the
                    // same WebView.
                    webView.webViewClient = SocialWebViewClient(
                        navigateToUrl = navigateToUrl,
                        webViewHolder = webViewHolder
                    )
                    webView.isHorizontalScrollBarEnabled = false
                    webView.isVerticalScrollBarEnabled = false
                    // Scrolling and scrollbars are disabled so the embed sizes as a block inside
                    // the surrounding layout.
                    webView.isScrollContainer = false
                    // model.baseUrl acts as the page origin, so relative links and scripts in
                    // model.html resolve against it; the null last argument gives no history URL.
                    webView.loadDataWithBaseURL(
                        model.baseUrl,
                        model.html,
                        "text/html",
                        "utf-8",
                        null
                    )
                    webView
                } catch (exception: Exception) {
                    loggerHub.withPrevious(LogLevel.WARNING) {
                        it.log("Could not initialize WebView in $socialType embed component.")
                        it.logThrowable(exception)
                    }
                    View(context)
                }
            })
        }
    }
}
