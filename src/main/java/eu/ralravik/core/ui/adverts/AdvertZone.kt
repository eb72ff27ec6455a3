/*
 * A layout that hosts a single ad view in an inflated frame, reads its zone type from a styled
 * attribute at construction and starts hidden. refreshAdZone is the entry point: it checks debug
 * settings, the served config and mobile services in turn, creates a handler through the injected
 * factory the first time, then asks that handler to load into the zone. The handler and the ad
 * view are shared state. addAdView, removeAdView, removeAllAdViews and reattachAdView move the
 * stored view in and out of the frame, and destroyHandler drops both so that a later refresh
 * builds a new handler.
 */
package eu.ralravik.core.ui.adverts

import app.ads4.IndexListener as AdVisibilityCallback
import app.ads4.AdZoneController as AdZoneHandler
import app.ads4.AdZoneControllerFactory as AdvertZoneHandlerFactory
import app.ads4.AdvertZoneLayout
import app.scoring.AdsNoticeFactory
import app.ads2.AdZoneType
import app.ads2.ZoneMapper
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Toast
import app.config.AppConfig
import app.databinding.FrameBinding
import app.url.DebugMode
import javax.inject.Inject
import app.log.LogHub
import app.resources3.RawIds
import app.resources3.StyleableIds
import app.analytics.MobileServices
import uiutils.dpToPx

class AdvertZone(context: Context, attrs: AttributeSet?, defStyle: Int) : AdvertZoneLayout(context, attrs, defStyle) {
    @Inject
    lateinit var config: AppConfig

    @Inject
    lateinit var debugMode: DebugMode

    @Inject
    lateinit var logger: LogHub

    @Inject
    lateinit var mobileServices: MobileServices

    @Inject
    lateinit var advertZoneHandlerFactory: AdvertZoneHandlerFactory

    @Inject
    lateinit var adsNoticeFactory: AdsNoticeFactory

    /**
     * Both zone name branches read from config each time the zone asks for its handler, so a zone
     * built before the served config arrives asks the served provider.
     */
    private val adZoneName: String get() = if (config.ads().useSecondaryProvider().get()) {
        config.ads().secondaryProvider().get()
    } else {
        config.ads().primaryProvider().get()
    }
    /**
     * This is read once during construction, before the init block uses it, and is -1 when the
     * attribute is not set.
     */
    private val zoneTypeValue: Int = readZoneType(context, attrs)
    var adNotice: String? = adsNoticeFactory.noticeText(false)
    private val binding: FrameBinding
    internal var adZoneHandler: AdZoneHandler? = null
        private set
    var zoneType: AdZoneType?

    private var adView: View? = null
    var adVisibilityCallback: AdVisibilityCallback? = null

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    init {
        // The root starts GONE, so the zone takes no space until an ad reports its visibility.
        binding = FrameBinding.bind(View.inflate(context, RawIds.advertZoneLayout, this))
        binding.root.visibility = GONE
        zoneType = ZoneMapper.INSTANCE.zoneForType(zoneTypeValue)
        if (zoneType == AdZoneType.ZoneDetail) {
            // Make the layout occupy a space despite being invisible.
            binding.root.visibility = INVISIBLE
            // With a notice, 60 dp is reserved, otherwise 50 dp, converted to pixels.
            // notifyVisibility later sets this back to 0.
            binding.root.minHeight = dpToPx(if (adNotice == null) MIN_HEIGHT_DP else MIN_HEIGHT_WITH_NOTICE_DP)
        }
        descendantFocusability = FOCUS_BLOCK_DESCENDANTS
        tag = "LegacyAd"
    }

    private fun readZoneType(context: Context, attrs: AttributeSet?): Int {
        val theme = context.theme
        val typedArray = theme.obtainStyledAttributes(attrs, StyleableIds.AdvertZone, 0, 0)
        try {
            // The finally block recycles the TypedArray even if reading the attribute throws.
            return typedArray.getInteger(StyleableIds.zoneType, -1)
        } finally {
            typedArray.recycle()
        }
    }

    fun addAdView(adView: View) {
        this.adView = adView
        binding.frame.addView(adView)
        // The layout request is posted, so it runs after the add has been queued rather than
        // inside it.
        binding.frame.post { binding.frame.requestLayout() }
    }

    /**
     * The view is not removed from the frame here, only the reference to it is dropped.
     */
    fun destroyHandler() {
        adZoneHandler?.destroy()
        adZoneHandler = null
        adVisibilityCallback = null
        adView = null
    }

    fun removeAdView() {
        // The reference is kept, so reattachAdView can add the same view back.
        adView?.let { binding.frame.removeView(it) }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Only medium rectangle zones release their handler on detach. Other zone types keep
        // theirs across a detach and reattach.
        if (zoneType == AdZoneType.ZoneMatchesMediumRectangle) destroyHandler()
    }

    internal fun notifyVisibility(visibility: Int) {
        // The reserved height is cleared before the callback runs, so a detail zone stops holding
        // space once visibility is known.
        binding.root.minHeight = 0
        adVisibilityCallback?.onIndexSelected(visibility)
    }

    fun removeAllAdViews() {
        binding.frame.removeAllViews()
    }

    fun reattachAdView() {
        // The parent check is needed because Android throws if a view that already has a parent is
        // added again.
        adView?.apply { if (parent == null) binding.frame.addView(this) }
    }

    fun refreshAdZone() {
        // When ads are switched off in the debug settings the zone is hidden and the callback is
        // told GONE, and no handler is created or loaded.
        if (!debugMode.isAdsEnabled) {
            binding.root.visibility = GONE
            notifyVisibility(GONE)
            return
        }

        // Unlike the debug branch, this return leaves visibility and the callback untouched.
        if (!config.ads().isZoneEnabled().get()) {
            if (debugMode.isAdsInfoEnabled)
                Toast.makeText(context, "$adZoneName disabled: $zoneType", Toast.LENGTH_LONG).show()
            return
        }

        if (!mobileServices.isAvailable()) {
            return
        }

        // The handler is created once and reused. Later calls only reload through it.
        if (adZoneHandler == null) {
            if (debugMode.isAdsInfoEnabled)
                Toast.makeText(context, "$adZoneName create: $zoneType", Toast.LENGTH_SHORT).show()
            adZoneHandler = advertZoneHandlerFactory.createAdZoneController(adZoneName, binding, this, context)
        }

        // Nothing loads when zoneType is null.
        zoneType?.apply { adZoneHandler?.loadAdIntoZone(this, adNotice) }
    }

    companion object {
        private const val MIN_HEIGHT_DP = 50
        private const val MIN_HEIGHT_WITH_NOTICE_DP = 60
    }
}
