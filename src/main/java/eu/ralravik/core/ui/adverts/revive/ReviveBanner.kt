/*
 * Supplies a banner ad view by loading an ad-server page into one WebView that is built on the
 * first request and reused after that. createAdView configures the WebView, attaches a
 * BannerEventBridge as a JavaScript interface and installs a WebViewClient. That client injects
 * app parameters when a page starts, subscribes the page's banner events to the bridge when it
 * finishes, and reports load failures through onNoFill. Link navigations are sent to the app
 * navigator and logged to analytics using the bridge's last recorded ids. The webView field is
 * shared by createAdView, the renderer-loss handler and destroy, and clearing it makes the next
 * createAdView build a fresh view.
 */
package eu.ralravik.core.ui.adverts.revive

import android.content.Context
import android.graphics.Bitmap
import android.net.http.SslError
import android.view.MotionEvent
import android.view.View
import android.webkit.CookieManager
import android.webkit.RenderProcessGoneDetail
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import ads.config.BannerUrlBuilder
import app.ads4.AdViewProvider
import app.ads4.applyLayoutParams
import app.analytics2.AnalyticsEvent.AnalyticsEventType
import app.analytics2.AnalyticsEvent.AnalyticsParam
import app.analytics2.AnalyticsLogger
import app.log.LogHub
import app.navigation6.NavigationPage
import app.navigation6.Navigator
import app.resources3.ColorIds
import app.settings.push.PushSettingsToggle
import app.url.DebugMode
import eu.ralravik.core.ui.adverts.AdvertZone

/**
 * Both defaults wrap platform calls in runCatching, so a device where CookieManager or WebView
 * cannot be created gets null instead of an exception; createAdView then skips cookie setup or
 * returns a plain empty View.
 */
class ReviveBanner(
    private val logger: LogHub,
    private val context: Context,
    private val navigator: Navigator,
    private val adNetworksModel: PushSettingsToggle,
    private val debugMode: DebugMode,
    private val analytics: AnalyticsLogger,
    private val versionName: String,
    private val reviveUrlFactory: BannerUrlBuilder,
    private val cookieManager: CookieManager? = runCatching { CookieManager.getInstance() }.getOrNull(),
    private val webViewFactory: (Context) -> WebView? = { ctx -> runCatching { WebView(ctx) }.getOrNull() }
): AdViewProvider {

    // While non-null, createAdView returns this view unchanged and ignores the new adUnitId,
    // advertZone and onNoFill arguments.
    private var webView: WebView? = null
    // shouldOverrideUrlLoading reads this bridge's lastPair to decide whether a navigation counts
    // as a banner click.
    private var bridge: BannerEventBridge? = null

    companion object {}

    override fun createAdView(
        adUnitId: String,
        advertZone: AdvertZone,
        onNoFill: () -> Unit
    ): View {
        // The reused view keeps the URL and callbacks from the call that first created it.
        webView?.let { existingWebView ->
            return existingWebView
        }

        // Cookie acceptance follows the toggle's enabled flag and is set again each time a new
        // WebView is about to be built.
        cookieManager?.setAcceptCookie(adNetworksModel.enabled)
        // If the factory returns null, the elvis at the end returns an empty View, so callers
        // always receive a View.
        return webViewFactory(context)?.also { newWebView ->
            webView = newWebView
            newWebView.setBackgroundColor(context.getColor(ColorIds.background))


            newWebView.applyLayoutParams(advertZone.zoneType)

            newWebView.settings.apply {
                setLoadsImagesAutomatically(true)
                javaScriptEnabled = true
                builtInZoomControls = true
                displayZoomControls = false
                domStorageEnabled = true
                minimumFontSize = 1
            }

            // webView was just assigned newWebView, so this let always runs and its receiver is
            // newWebView.
            bridge = webView?.let {
                BannerEventBridge(
                    trackEvent = ::trackAffilClickEvent,
                    navigateToUrl = ::navigateToUrl,
                    onNoFill = onNoFill,
                    advertZone = advertZone,
                    adView = it,
                    logger = logger,
                ).also {
                    // The name BannerEventCallback is the one the script injected in
                    // onPageFinished calls on window.
                    newWebView.addJavascriptInterface(it, "BannerEventCallback")
                }
            }


            newWebView.webViewClient = object : WebViewClient() {
                override fun onReceivedError(
                    view: WebView?,
                    errorCode: Int,
                    description: String?,
                    failingUrl: String?
                ) {
                    super.onReceivedError(view, errorCode, description, failingUrl)
                    if (isRealPageUrl(failingUrl)) {
                        onNoFill()
                        if (debugMode.isEnabled) {
                            Toast.makeText(
                                newWebView.context, "Revive failed: $errorCode $description",
                                Toast.LENGTH_LONG
                            )
                                .show()
                        }
                    }
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    super.onReceivedError(view, request, error)
                    // request?.url.toString() yields the text "null" when the request is null, so
                    // that case still passes the check and reports no-fill. Main-frame errors are
                    // reported by the older overload, which the base implementation calls.
                    if (request?.isForMainFrame != true && isRealPageUrl(request?.url.toString())) {
                        onNoFill()
                        if (debugMode.isEnabled) {
                            Toast.makeText(
                                newWebView.context,
                                "Revive failed: ${error?.toString()}",
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                }

                // Only null and URLs containing "favicon" are rejected; for example, a failure on
                // ".../favicon.ico" is ignored, while any other failing URL reports no-fill.
                private fun isRealPageUrl(url: String?): Boolean {
                    return url != null && !url.contains("favicon")
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // After each page load, registers a handler on window.bannerGenerator that
                    // passes every banner event to the bridge's onEvent as a JSON string; it only
                    // takes effect if the loaded page defines bannerGenerator.
                    newWebView.loadUrl("javascript:window.bannerGenerator.onEvent(event => {javascript:window.BannerEventCallback.onEvent(JSON.stringify(event))});")
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    // At the start of every page load, sets a global APP_PARAMS object in the page
                    // with the platform, the constructor's versionName and the app's package name.
                    newWebView.loadUrl(
                        """javascript:
                                APP_PARAMS = {
                                    platform: 'android',
                                    version: '$versionName',
                                    package: '${newWebView.context.packageName}'};""",
                    )
                }

                override fun onReceivedHttpError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    errorResponse: WebResourceResponse?
                ) {
                    super.onReceivedHttpError(view, request, errorResponse)
                    // Unlike network errors, HTTP errors count only for the main frame, so a
                    // failing sub-resource such as a 404 image does not report no-fill.
                    if (request?.isForMainFrame == true && isRealPageUrl(request?.url.toString())) {
                        onNoFill()
                        if (debugMode.isEnabled) {
                            Toast.makeText(
                                newWebView.context,
                                "Revive failed http: ${errorResponse?.statusCode}",
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                }

                override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                    if (debugMode.isBypassCaVerification) {
                        handler?.proceed()
                    } else {
                        super.onReceivedSslError(view, handler, error)
                    }
                }

                override fun onRenderProcessGone(
                    view: WebView?,
                    detail: RenderProcessGoneDetail?
                ): Boolean {
                    // Returning true in both cases tells WebView the app handled the loss so the
                    // app process is not killed; clearing webView makes the next createAdView
                    // build a new view.
                    return if (detail?.didCrash() == true) {
                        // Renderer crashed, drop the dead WebView
                        webView?.destroy()
                        webView = null
                        true
                    } else {
                        // Renderer killed by the system, drop the dead WebView too
                        webView?.destroy()
                        webView = null
                        true
                    }
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    // A navigation is treated as a banner click only after the bridge has recorded
                    // a pair: its first and second values become banner and zone ids, and the URL
                    // opens through the navigator instead of inside the WebView. Without a pair,
                    // false lets the WebView load the URL itself.
                    val bannerDetails = bridge?.lastPair
                    if (bannerDetails != null && request != null) {
                        sendBannerClick(bannerDetails.first.toInt(), bannerDetails.second.toInt())
                        navigateToUrl(request.url.toString())
                        return true
                    }
                    return false
                }
            }

            newWebView.isVerticalScrollBarEnabled = false
            newWebView.isHorizontalScrollBarEnabled = false
            // Consuming every ACTION_MOVE also blocks scrolling and dragging inside the banner,
            // while down and up events still reach the page, so taps keep working.
            newWebView.setOnTouchListener { _, event ->
                when (event.action) {
                    // Disable pinch-zoom
                    MotionEvent.ACTION_MOVE -> true
                    else -> false
                }
            }
            // The URL is built from adUnitId and loaded last, so settings, the bridge and the
            // client are all in place before the first callbacks fire.
            newWebView.loadUrl(reviveUrlFactory.buildUrl(adUnitId))
        } ?: View(context)
    }

    // Clearing the field lets a later createAdView create a new WebView instead of returning the
    // destroyed one.
    override fun destroy() {
        webView?.destroy()
        webView = null
    }


    // Given to the bridge and used for intercepted link clicks; the URL opens as an app navigation
    // page rather than inside the banner.
    private fun navigateToUrl(url: String) {
        navigator.navigate(NavigationPage.GoToUrl(url))
    }

    // Given to the bridge as trackEvent; copies each field of the event data into analytics
    // parameters, with the label and aff id allowed to be null, and sends them as an AFFIL_CLICK
    // user property.
    private fun trackAffilClickEvent(data: BannerEvent.TrackEvent.TrackEventData) {
        val label = data.eventName
        analytics
            .setNullableStringParam(AnalyticsParam.LABEL, label)
            .setIntParam(AnalyticsParam.BANNER_ID, data.bannerId)
            .setIntParam(AnalyticsParam.BANNER_ZONE_ID, data.zoneId)
            .setIntParam(AnalyticsParam.ADVERTISER_ID, data.advertiserId)
            .setIntParam(AnalyticsParam.AD_CREATIVE_ID, data.adCreativeId)
            .setIntParam(AnalyticsParam.BOOKMAKER_ID, data.bookmakerId)
            .setNullableStringParam(AnalyticsParam.AFF_ID, data.affId)
            .trackUserProperty(AnalyticsEventType.AFFIL_CLICK)
    }

    // Logged for navigations caught by shouldOverrideUrlLoading, tagging the ad server as "revive"
    // together with the banner and zone ids.
    private fun sendBannerClick(bannerId: Int, zoneId: Int) {
        analytics
            .setIntParam(AnalyticsParam.BANNER_ID, bannerId)
            .setIntParam(AnalyticsParam.BANNER_ZONE_ID, zoneId)
            .setNullableStringParam(AnalyticsParam.AD_SERVER, "revive")
            .trackUserProperty(AnalyticsEventType.CLICK_BANNER)
    }
}
