/*
 * Builds the share link for one news article: it asks the link builder for an app link to the
 * article id, then appends tracking query parameters whose source comes from the Platform config.
 * Both dependencies come lazily from Koin on first use.
 */
package news.articledetail2

import app.navigation6.SportType
import app.sharing.AppLinkBuilder as ShareUrlBuilder
import config.Platform
import org.koin.core.component.KoinComponent
import org.koin.mp.KoinPlatformTools

class ArticleShareUrlResolver constructor(
    private val articleId: String,
) : MatchCurrentRoundFooter, KoinComponent {

    private val shareConfigLazy: Lazy<Platform> = lazy(KoinPlatformTools.defaultLazyMode()) { getKoin().get() }

    private val shareConfig: Platform by shareConfigLazy

    private val urlBuilderLazy: Lazy<ShareUrlBuilder> = lazy(KoinPlatformTools.defaultLazyMode()) { getKoin().get() }

    private val urlBuilder: ShareUrlBuilder by urlBuilderLazy

    override fun buildShareUrl(): String {
        val currentScreenUrl = urlBuilder.buildLink(
            appLinksEntityType = SportType.FSNEWS_ARTICLE,
            appLinksEntityId = articleId,
        )

        // The appended parameters start with "&", so they are joined onto whatever query string
        // the builder returned.
        return currentScreenUrl + "&utm_source=${shareConfig.getSource()}&utm_medium=share_news"
    }
}
