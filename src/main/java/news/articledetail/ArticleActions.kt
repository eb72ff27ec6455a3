/*
 * Turns article-screen user actions into analytics tracking, navigation, link handling and
 * view-state refresh events. The tag and related-article handlers set their analytics params and
 * track the event before navigating. Link taps go to the link handler with the article-detail
 * settings section as context. Network loading is handed to the view-state provider as a refresh
 * event.
 */
package news.articledetail

import app.analytics2.AnalyticsEvent.AnalyticsParam
import app.analytics2.AnalyticsEvent.AnalyticsEventType as EventType
import app.analytics2.AnalyticsEvent.SettingsSection
import app.analytics2.AnalyticsLogger
import newsarticle.ArticleConfiguration
import kotlinx.coroutines.CoroutineScope
import app.navigation6.ArticleLinkHandler
import app.navigation6.NavigationPage
import app.navigation6.Navigator
import app.netstate.NetworkStateManager
import app.refresh3.RefreshViewEvent
import viewstate.ViewStateProvider

class ArticleActions(
  private val analytics: AnalyticsLogger,
  private val linkNavigator: ArticleLinkHandler,
  private val navigator: Navigator,
  private val viewStateProvider: ViewStateProvider,
) {
  /**
   * The tag id is logged as the entity type id and is passed with the entity id to the news entity
   * page.
   */
  fun openTagPage(entityId: String, tagId: Int) {
    analytics
      .setNullableStringParam(AnalyticsParam.ENTITY_ID, entityId)
      .setIntParam(AnalyticsParam.ENTITY_TYPE_ID, tagId)
      .trackUserProperty(EventType.ARTICLE_TAG)
    navigator.navigate(NavigationPage.MainScreenNewsEntity(entityId, tagId))
  }

  fun openRelatedArticle(
    configuration: ArticleConfiguration,
  ) {
    // The article id param accepts null. The destination page is taken from the configuration
    // itself rather than built here.
    analytics.setNullableStringParam(AnalyticsParam.ARTICLE_ID, configuration.articleId)
      .trackUserProperty(EventType.RELATED_ARTICLES)

    navigator.navigate(configuration.navigationPage)
  }

  /**
   * The caller supplies the network state manager and the coroutine scope, and both are wrapped
   * unchanged in the refresh event.
   */
  fun loadNetworkState(
    networkStateManager: NetworkStateManager,
    coroutineScope: CoroutineScope,
  ) {
    viewStateProvider.handleEvent(
      RefreshViewEvent.Refresh(
        networkStateManager,
        coroutineScope,
      ),
    )
  }

  /**
   * The annotation string is forwarded unchanged, tagged with the article-detail section.
   */
  fun openArticleLink(stringAnnotation: String) {
    linkNavigator.handleLink(stringAnnotation, SettingsSection.ARTICLE_DETAIL)
  }
}
