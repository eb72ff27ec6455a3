/*
 * Fills a lazy list with one entry per component model, drawing each through
 * EventDetailItemContent built from the injected dependencies. Each entry's content type comes
 * from AdsItemMapper, so embedded ad entries carry their zone type and all others carry null. The
 * visible ad zone tracking reads that content type.
 */
package eventsummary

import app.analytics2.AnalyticsLogger
import androidx.compose.foundation.lazy.LazyListScope
import news.articledetail.ArticleTextBuilder as ArticleTextFactory
import app.pritedex.PriteDexManager
import eu.ralravik.core.ui.adverts.AdvertZone
import app.ads2.AdZoneType
import eu.ralravik.multiplatform.components.UIComponentModel
import app.netstate.NetworkStateManager
import app.social.SocialEmbedActions

class LazyListBuilder(
    private val items: List<UIComponentModel>,
    private val components: EventSummaryComponents,
    private val onBottomSheetTrigger: Function2<*, *, *>,
    private val articleTextBuilder: ArticleTextFactory,
    private val adZoneViews: Map<AdZoneType, AdvertZone>,
    private val networkStateProvider: () -> NetworkStateManager,
    private val videoId: String,
    private val priteDexManager: PriteDexManager,
    private val analytics: AnalyticsLogger,
    private val socialEmbedActions: SocialEmbedActions,
) : (LazyListScope) -> Unit {
    override operator fun invoke(state: LazyListScope) {
        // No key function is given, so Compose matches entries by index; the item content gets
        // each index along with the full component list.
        state.items(
            items.size,
            null,
            ItemAccessor(AdsItemMapper, items),
            EventDetailItemContent(
                contentItems = items,
                components = components,
                onBottomSheetTrigger = onBottomSheetTrigger,
                articleTextBuilder = articleTextBuilder,
                adZoneViews = adZoneViews,
                networkStateProvider = networkStateProvider,
                videoId = videoId,
                priteDexManager = priteDexManager,
                analytics = analytics,
                socialEmbedActions = socialEmbedActions
            ),
        )
    }
}
