/*
 * Binds one news list row: title, image, publisher name with logo and time, followed-team labels,
 * and a click handler that navigates and then logs an analytics event. The click path runs
 * `bindClick`, then `trackAndOpen`. There `sourceType` and the ids fixed at construction decide
 * which analytics event fires, if any. Publisher logos go through `resolveLogoUrl`, which asks
 * `LogoUrlsProvider` for the URLs and `Availability` for the theme on every bind.
 */
package news.rows

import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsLogger
import app.navigation6.NavigationPage
import app.navigation6.Navigator
import app.news.NewsFeedType
import app.news.NewsItemBinding
import app.resources3.ColorIds
import colors.ThemeResolver
import app.ui.util.loadImage
import app.viewmodel.Availability
import event.binding.ReusableHolder
import eu.ralravik.RalraVik_cz.view.event.detail.news.NewsItemViewHolder
import newslogo.LogoUrlsProvider
import org.koin.mp.KoinPlatformTools

/**
 * Without explicit arguments, the last two parameters are fetched from the default Koin context
 * while the binder is constructed. Koin must already be started with both types defined. `sportId`
 * defaults to 0, and both ids default to null, which suppresses the match and team analytics
 * events.
 */
internal class NewsItemBinder(
    private val sourceType: NewsListType,
    private val analytics: AnalyticsLogger,
    private val navigator: Navigator,
    private val sportId: Int = 0,
    private val eventId: String? = null,
    private val participantId: String? = null,
    private val myTeamsChecker: (String) -> Boolean,
    private val newsProviderLogoResolver: LogoUrlsProvider =
        KoinPlatformTools.defaultContext().get().get<LogoUrlsProvider>(),
    private val darkModeProvider: Availability = KoinPlatformTools.defaultContext().get().get<Availability>(),
) : ReusableHolder<NewsItemViewHolder>(), NewsItemBinding {
    override fun setNewsTitle(title: String?) {
        value.newsTitle.text = title
    }

    override fun loadNewsImage(url: String?) {
        value.newsImage.loadFromUrl(url)
    }

    /**
     * `hasLogo` is true only when `logoUrl` has a non-blank character; it selects the publisher
     * text colour. The logo itself is drawn from the same value by `bindPublisherLogo`.
     */
    override fun bindPublishInfo(publisher: String?, logoUrl: String?, time: String?) {
        bindPublisherName(value.publisherName, publisher, !logoUrl.isNullOrBlank())
        value.publishedTime.text = time
        bindPublisherLogo(value.publisherLogo, logoUrl)
    }

    override fun bindFeedType(feedType: NewsFeedType) {
    }

    /**
     * The lambda captures the values passed at bind time. A null `newsId` is turned into "" before
     * it reaches analytics.
     */
    override fun bindClick(newsUrl: String?, newsId: String?, id: String?) {
        value.rootView.setOnClickListener {
            trackAndOpen(newsUrl, newsId ?: "", id)
        }
    }

    /**
     * The same id is set as the tag on the root, the image and the publisher logo.
     */
    override fun setViewTags(id: String?) {
        value.rootView.setTag(id)
        value.newsImage.tag = id
        value.publisherLogo.setTag(id)
    }

    override fun clearNewsImage() {
        value.newsImage.clearImage()
    }

    override fun bindEmptyFeed(selectedTeamFsId: String?) {
    }

    override fun bindEmptyTitle(selectedTeamName: String?, selectedTeamId: String?) {
    }

    /**
     * Both name views are hidden first, so names left from a previous binding never linger. Only
     * entries whose key passes `myTeamsChecker` are kept. `zip` pairs them in map order with the
     * two views and drops the rest. Example: three followed teams show the first two names, and
     * none leaves both hidden.
     */
    override fun highlightParticipants(participants: Map<String, String>) {
        val teamViews = listOf(
            value.firstTeamName,
            value.secondTeamName,
        )
        teamViews.forEach { it.isVisible = false }
        teamViews.zip(participants.filterKeys { myTeamsChecker(it) }.toList())
            .forEach { (view, participant) ->
                view.text = participant.second
                view.isVisible = true
            }
    }

    private fun resolveLogoUrl(providerId: String): String {
        val isDarkMode = darkModeProvider.isAvailable()
        val logoUrls = newsProviderLogoResolver.getLogoUrls(providerId)
        // The dark-theme URL is chosen when `Availability` reports available; otherwise the
        // light-theme URL is used.
        return if (isDarkMode) logoUrls.darkThemeImageUrl else logoUrls.lightThemeImageUrl
    }

    /**
     * Navigation prefers the in-app article when `itemId` exists. It falls back to a web view for
     * `url`, and does nothing when both are null. Analytics still runs in every case. Match and
     * team news log only when their id was supplied. `MY_FS_NEWS` always logs, with the fixed tab
     * value "fav_news".
     */
    private fun trackAndOpen(url: String?, newsId: String?, itemId: String?) {
        if (itemId != null) {
            navigator.navigate(NavigationPage.NewsArticleDetail(itemId))
        } else if (url != null) {
            navigator.navigate(NavigationPage.WebViewPage(url, fromNews = true))
        }
        when (sourceType) {
            NewsListType.MATCH_NEWS -> if (eventId != null) {
                analytics.setIntParam(AnalyticsEvent.AnalyticsParam.SPORT_ID, sportId)
                    .setNullableStringParam(AnalyticsEvent.AnalyticsParam.EVENT_ID, eventId)
                    .setNullableStringParam(AnalyticsEvent.AnalyticsParam.NEWS_ID, newsId)
                    .trackUserProperty(AnalyticsEvent.AnalyticsEventType.CLICK_ARTICLE_MATCH_NEWS)
            }
            NewsListType.TEAM_NEWS -> if (participantId != null) {
                analytics.setIntParam(AnalyticsEvent.AnalyticsParam.SPORT_ID, sportId)
                    .setNullableStringParam(AnalyticsEvent.AnalyticsParam.PARTICIPANT_ID, participantId)
                    .setNullableStringParam(AnalyticsEvent.AnalyticsParam.NEWS_ID, newsId)
                    .trackUserProperty(AnalyticsEvent.AnalyticsEventType.CLICK_ARTICLE_TEAM_NEWS)
            }
            NewsListType.MY_FS_NEWS -> analytics
                .setNullableStringParam(AnalyticsEvent.AnalyticsParam.NEWS_ID, newsId)
                .setNullableStringParam(AnalyticsEvent.AnalyticsParam.TAB_ID, "fav_news")
                .trackUserProperty(AnalyticsEvent.AnalyticsEventType.CLICK_NEWS_ARTICLE)
        }
    }

    /**
     * A null or blank publisher hides the view. Otherwise the name gets a trailing comma, for
     * example "Abc" becomes "Abc,", and is coloured by whether a logo exists.
     */
    private fun bindPublisherName(view: TextView, publisher: String?, hasLogo: Boolean) {
        if (publisher == null || publisher.isBlank()) {
            view.isVisible = false
        } else {
            view.text = "$publisher,"
            val colorResId = if (hasLogo) ColorIds.publisherWithLogo else ColorIds.publisherWithoutLogo
            view.setTextColor(ThemeResolver.getColor(view.context, colorResId))
            view.isVisible = true
        }
    }

    /**
     * The value passed in is not loaded directly. `resolveLogoUrl` maps it to a theme-specific URL
     * first, and null or empty input hides the view.
     */
    private fun bindPublisherLogo(view: ImageView, url: String?) {
        if (url == null || url.isEmpty()) {
            view.isVisible = false
        } else {
            view.loadImage(resolveLogoUrl(url))
            view.isVisible = true
        }
    }
}
