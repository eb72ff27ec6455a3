/*
 * Shows a promotional web page named by the app config inside a layout inflated from a stub, and
 * remembers when the user closed it. showPromo reads the postpone-days and close-button settings
 * out of the URL itself. It asks shouldShowPromo whether the close time stored in private shared
 * preferences under that URL has expired, then inflates, sizes and wires the WebView and loads the
 * page. Closing goes through hidePromo, which hides and destroys the view, stores the time and
 * tracks a CLOSE event; link taps go to the navigator and are tracked as CLICK.
 */
package app.promo

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsLogger
import app.config.AppConfig
import app.feature.ViewIds
import app.log.LogHub
import app.log.LogLevel
import app.navigation6.NavigationPage
import app.navigation6.Navigator
import app.viewmodel.Availability
import java.time.LocalDateTime
import java.time.ZoneOffset

class PromoWebViewHandler(
    context: Context,
    private val analytics: AnalyticsLogger,
    private val config: AppConfig,
    private val logger: LogHub,
    private val navigator: Navigator,
    private val darkModeProvider: Availability,
    private val uriParser: (String) -> Uri
) {
    constructor(
        context: Context,
        analytics: AnalyticsLogger,
        config: AppConfig,
        logger: LogHub,
        navigator: Navigator,
        darkModeProvider: Availability
    ) : this(context, analytics, config, logger, navigator, darkModeProvider, { Uri.parse(it) })

    /**
     * Keys are full promo URLs, so any change to the configured URL, even to one parameter, starts
     * a fresh show and close history.
     */
    private val sharedPreferences: SharedPreferences = context.getSharedPreferences("FEATURE_SHARED_PREF", Context.MODE_PRIVATE)

    /**
     * Example: with dark mode available, a URL with query ?a=1 becomes ?a=1&bgcolor=dark. The
     * builder adds the parameter to the query, ahead of any # fragment, and keeps the fragment.
     */
    private fun appendDarkModeParam(url: String): String {
        return if (darkModeProvider.isAvailable()) {
            val uri = uriParser(url)
            uri.buildUpon()
                .appendQueryParameter("bgcolor", "dark")
                .toString()
        } else {
            url
        }
    }

    fun showPromo(promoWebViewStub: ViewStub, fallbackHeightPx: Int) {
        val url = config.promoConfig.url
        // An empty configured URL means no promo, and nothing is inflated.
        if (url.isEmpty()) return

        try {
            val postponeDays = parsePostponeDays(url)
            // Example: a URL containing #close-button=enable&x gives "enable". If the marker is
            // missing, the result is an empty string, so the close button stays hidden.
            val enableCloseParam = url.substringAfter("#close-button=", "")
                .split("&", "#")
                .firstOrNull()
            val enableClose = enableCloseParam == "enable"

            val shouldShow = shouldShowPromo(url, postponeDays)
            var webView: WebView? = null
            var closeButton: ImageView? = null
            var layout: View? = null

            // The stub is only inflated when the promo is due. Otherwise webView stays null and
            // every later step below does nothing.
            if (shouldShow) {
                layout = promoWebViewStub.inflate()
                val coordinatorLayout = layout as? CoordinatorLayout
                if (coordinatorLayout != null) {
                    webView = coordinatorLayout.findViewById(ViewIds.promoWebView)
                    closeButton = coordinatorLayout.findViewById<ImageView>(ViewIds.promoCloseButton).apply {
                        setOnClickListener {
                            hidePromo(coordinatorLayout, webView, url, postponeDays)
                        }
                    }
                }
            }

            // A positive fallback height replaces the WebView's layout params with fresh
            // CoordinatorLayout params. These carry only the old width (or MATCH_PARENT when there
            // were none) and this height; nothing else from the old params is carried over.
            if (fallbackHeightPx > 0) {
                webView?.visibility = View.VISIBLE
                if (enableClose && shouldShow) {
                    closeButton?.visibility = View.VISIBLE
                }

                webView?.let { view ->
                    val layoutParams = view.layoutParams
                    val width = layoutParams?.width ?: ViewGroup.LayoutParams.MATCH_PARENT

                    view.layoutParams = CoordinatorLayout.LayoutParams(
                        width,
                        fallbackHeightPx
                    )
                }
            }

            webView?.apply {
                // The loadUrl call below does not pass through shouldOverrideUrlLoading, so
                // loading the promo page itself is not counted as a click.
                webViewClient = object : WebViewClient() {
                    override fun shouldOverrideUrlLoading(
                        view: WebView?,
                        request: WebResourceRequest?
                    ): Boolean {
                        // Redirects return false, so the WebView follows them in place. Other
                        // requests go to the base class, whose default hands the URL string to the
                        // overload below.
                        if (request?.isRedirect == true) return false
                        return super.shouldOverrideUrlLoading(view, request)
                    }

                    override fun shouldOverrideUrlLoading(
                        view: WebView?,
                        linkUrl: String?
                    ): Boolean {
                        if (view == null) return false
                        if (linkUrl == null) return false
                        // Every non-redirect navigation away from the page opens through the
                        // navigator and counts as a CLICK. Returning true stops the WebView from
                        // loading it itself.
                        navigator.navigate(NavigationPage.GoToUrl(linkUrl))
                        trackPromoEvent(url, AnalyticsEvent.PromoAction.CLICK)
                        return true
                    }

                    override fun onReceivedError(
                        view: WebView?,
                        errorCode: Int,
                        description: String?,
                        failingUrl: String?
                    ) {
                        super.onReceivedError(view, errorCode, description, failingUrl)
                        // On any load error or main-page HTTP error the promo and its close button
                        // are hidden.
                        visibility = View.GONE
                        closeButton?.visibility = View.GONE
                        logger.withCurrent(LogLevel.ERROR) {
                            it.log("WebView error $errorCode - $description for $failingUrl")
                        }
                    }

                    override fun onReceivedHttpError(
                        view: WebView?,
                        request: WebResourceRequest?,
                        errorResponse: WebResourceResponse?
                    ) {
                        super.onReceivedHttpError(view, request, errorResponse)
                        // Failed subresources such as images are only logged; only a main-frame
                        // HTTP error hides the promo.
                        if (request?.isForMainFrame == true) {
                            visibility = View.GONE
                            closeButton?.visibility = View.GONE
                        }
                        logger.withPrevious(LogLevel.ERROR) {
                            it.log("Http error ${errorResponse?.statusCode} for ${request?.url}")
                        }
                    }

                    override fun onRenderProcessGone(
                        view: WebView?,
                        detail: RenderProcessGoneDetail?
                    ): Boolean {
                        // A renderer that was killed rather than crashed is handled the same way,
                        // so the application keeps running.
                        val didCrash = detail?.didCrash() ?: false
                        logger.withCurrent(LogLevel.ERROR) {
                            it.log("WebView renderer gone, crashed=$didCrash")
                        }
                        // Once the renderer is gone the WebView is destroyed and the local reference
                        // cleared so the close handler does not touch it.
                        this@apply.destroy()
                        webView = null
                        return true
                    }
                }
                // The WebView is shown whether or not a fallback height was given. The close
                // button still needs the close-button=enable flag.
                visibility = View.VISIBLE
                if (enableClose) {
                    closeButton?.visibility = View.VISIBLE
                }
                loadUrl(appendDarkModeParam(url))
            }
        } catch (e: Exception) {
            // Any exception during setup is logged as a warning instead of being thrown. One
            // example is calling inflate on a stub that was already inflated and removed from its
            // parent.
            logger.withPrevious(LogLevel.WARNING) {
                it.log("Could not initialize WebView in LeagueListFragment.")
                it.logThrowable(e)
            }
        }
    }

    private fun hidePromo(layout: View, webView: WebView?, url: String, postponeDays: Int?) {
        layout.visibility = View.GONE
        webView?.visibility = View.GONE
        savePostponeTime(url, postponeDays)
        webView?.destroy()
        trackPromoEvent(url, AnalyticsEvent.PromoAction.CLOSE)
    }

    private fun parsePostponeDays(url: String): Int? {
        // Only the first postpone-days= in the URL is read. Example: postpone-days=7&x=1 gives 7,
        // while postpone-days=abc or a missing marker gives null.
        val postponeDaysParam = url.substringAfter("postpone-days=", "")
            .split("&", "#")
            .firstOrNull()

        return postponeDaysParam?.toIntOrNull()
    }

    // Without a postpone period the promo is hidden for good (Long.MAX_VALUE).
    private fun savePostponeTime(url: String, postponeDays: Int?) {
        if (postponeDays != null) {
            // The time is stored as epoch milliseconds at whole-second precision, with the promo
            // URL as key.
            val currentTimeMillis = LocalDateTime.now(ZoneOffset.UTC).toEpochSecond(ZoneOffset.UTC) * 1000
            sharedPreferences.edit().putLong(url, currentTimeMillis).apply()
        } else {
            sharedPreferences.edit().putLong(url, Long.MAX_VALUE).apply()
        }
    }

    // -1 means the promo was never closed; Long.MAX_VALUE means it was closed for good.
    private fun shouldShowPromo(url: String, postponeDays: Int?): Boolean {
        val savedTimestamp = sharedPreferences.getLong(url, -1)
        if (savedTimestamp == Long.MAX_VALUE) return false
        if (savedTimestamp == -1L) return true
        if (postponeDays == null) return false
        // Multiplying by a Long keeps the product from overflowing Int. Example: a promo closed at
        // T with postpone-days=3 gives 3 × 86,400,000 = 259,200,000 ms, so it shows again once now
        // ≥ T + 259,200,000.
        val postponeMillis = postponeDays * 86400000L
        val postponeTime = LocalDateTime.now(ZoneOffset.UTC).toEpochSecond(ZoneOffset.UTC) * 1000
        return savedTimestamp + postponeMillis <= postponeTime
    }

    private fun trackPromoEvent(url: String, actionType: AnalyticsEvent.PromoAction) {
        val uri = uriParser(url)
        // Example: a URL whose path ends in /promo/summer reports summer, and a URL with no path
        // segments reports unknown.
        val lastSegment = uri.lastPathSegment ?: "unknown"

        // The promo name and the action (CLICK or CLOSE) are both set as parameters before the
        // PROMO_WEBVIEW property is tracked.
        analytics.setNullableStringParam(AnalyticsEvent.AnalyticsParam.FEATURE, lastSegment)
            .setNullableStringParam(AnalyticsEvent.AnalyticsParam.FEATURE_TYPE, actionType.name)
            .trackUserProperty(AnalyticsEvent.AnalyticsEventType.PROMO_WEBVIEW)
    }
}
