/*
 * Provides news settings: link types and features read from the app config, the news config, and
 * fixed default lists.
 */
package app.di

import sportsettings.SportSettings as NewsConfigProvider
import newsconfig.NewsConfig
import app.config.AppConfig
import navigation.routes.SavedBundleHolder
import richtext.LinkType

object NewsModule {

    fun providesNewsTypes(config: AppConfig): List<LinkType> {
        // Entries for which fromValue returns null are dropped, so the list holds only recognised
        // link types.
        return config.news.newsTypes.get().mapNotNull { LinkType.fromValue(it) }
    }

    fun providesFeatureList(config: AppConfig): List<*> {
        return config.news.features.get()
    }

    fun providesNewsConfig(newsConfigProvider: NewsConfigProvider): NewsConfig {
        // Returns the same SportSettings object, typed as NewsConfig.
        return newsConfigProvider
    }

    fun providesSettings(): SavedBundleHolder {
        return SavedBundleHolder()
    }

    /**
     * A fixed list of eighteen link types that does not depend on config.
     */
    fun providesDefaultNewsTypes(): List<LinkType> {
        return listOf(
                LinkType.PARAGRAPH, LinkType.BREAK, LinkType.EMBEDDED, LinkType.HIGHLIGHT,
                LinkType.BOLD, LinkType.ITALIC, LinkType.UNDERLINE, LinkType.IMAGE,
                LinkType.VIDEO, LinkType.WEB_LINK, LinkType.WEB_LINK_BOLD, LinkType.LSLINK_PARTICIPANT,
                LinkType.LSLINK_PLAYER, LinkType.LSLINK_LEAGUE, LinkType.LSLINK_EVENT,
                LinkType.LSLINK_NEWS_SPORTPAGE, LinkType.LSLINK_NEWS_TOPICPAGE, LinkType.LSLINK_NEWS_ARTICLE
        )
    }

    fun providesSocialNetworkNames(): List<String> {
        return listOf("youtube", "instagram", "twitter")
    }
}
