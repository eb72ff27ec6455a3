/*
 * Routes a valid AppLinksModel to a navigation page chosen by its entity type, and every
 * navigation is tagged with NavigationSource.APP_LINK. After a handled type it records the entity
 * id, type and sport id as an analytics user property and returns true. A null or invalid model,
 * or a type with no branch, returns false without logging. Main-tab links also report the sport id
 * through the caller's callback.
 */
package app.applink

import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsLogger
import app.config.AppConfig
import app.maintabs.toNavigationPage
import app.maintabs.MainTabsProvider
import app.settings.sort.Settings2
import app.navigation6.NavigationPage
import app.navigation6.NavigationSource
import app.navigation6.Navigator
import app.navigation6.SportType
import eu.ralravik.RalraVik_cz.appLinks.AppLinksModel
import eu.ralravik.multiplatform.navigation.DetailTabs

class AppLinkNavigator(
    private val analytics: AnalyticsLogger,
    private val mainTabsProvider: MainTabsProvider,
    private val settings: Settings2,
    private val config: AppConfig
) {

    fun navigate(model: AppLinksModel?, navigator: Navigator, onSportChanged: (sportId: Int) -> Unit): Boolean {
        if (model != null && model.isValid) {
            when (model.entityType) {
                SportType.PARTICIPANT -> navigator.navigateWithSource(
                    NavigationPage.ParticipantPage(model.sportId, model.entityId),
                    NavigationSource.APP_LINK
                )
                SportType.PLAYER -> navigator.navigateWithSource(
                    NavigationPage.PlayerPage(model.sportId, model.entityId),
                    NavigationSource.APP_LINK
                )
                SportType.EVENT_DETAIL -> navigator.navigateWithSource(
                    NavigationPage.DetailPage(
                        model.sportId, model.entityId,
                        DetailTabs.from(model.detailTabId)
                    ), NavigationSource.APP_LINK
                )
                // The entity id holds two ids: its first eight characters and the rest. So
                // "ABCDEFGH1234" gives "ABCDEFGH" and "1234", and an id of eight or fewer
                // characters gives an empty second part. A missing eventId becomes an empty
                // string.
                SportType.EVENT_EVNEDEX_DETAIL -> navigator.navigateWithSource(
                    NavigationPage.DetailEvneDexPage(
                        model.sportId,
                        model.eventId ?: "",
                        model.entityId.take(8),
                        model.entityId.drop(8)
                    ),
                    NavigationSource.APP_LINK)
                // Only the stage id comes from the link. The template and tournament ids stay
                // empty, and the tab is read from detailTabId.
                SportType.LEAGUE_PAGE -> navigator.navigateWithSource(
                    NavigationPage.PritaVex(
                        model.sportId,
                        tournamentTemplateId = "",
                        tournamentId = "",
                        tournamentStageId = model.entityId,
                        tab = DetailTabs.from(model.detailTabId),
                    ),
                    NavigationSource.APP_LINK
                )
                SportType.MAIN_TAB -> {
                    // The entity id is the tab index, and a non-numeric id falls back to tab 0. A
                    // sportId of -1 is replaced by the DEFAULT_SPORT setting, but only for the
                    // page.
                    navigator.navigateWithSource(
                        mainTabsProvider.tabAt(model.entityId.toIntOrNull() ?: 0).toNavigationPage(
                            if (model.sportId == -1) settings[Settings2.SettingKey.DEFAULT_SPORT] else model.sportId,
                            model.newsTabId,
                            model.newsTabTypeId
                        ),
                        NavigationSource.APP_LINK
                    )
                    // Receives the raw sportId, so it can be -1 even though the page above used
                    // the default sport.
                    onSportChanged(model.sportId)
                }
                SportType.FSNEWS_ARTICLE -> {
                    // The project's own article links are those on its share host (AppLinkParser reads the host as the project name).
                    if (model.projectName?.trim() == config.project.urls.shareHost.substringBefore(':').lowercase()) {
                        navigator.navigateWithSource(
                            NavigationPage.NewsArticleDetail(
                                model.entityId
                            ), NavigationSource.APP_LINK
                        )
                    } else {
                        // With no url nothing navigates, yet the method still logs analytics and
                        // returns true.
                        model.url?.let {url ->
                            navigator.navigateWithSource(
                                NavigationPage.WebViewPage(
                                    url
                                ), NavigationSource.APP_LINK
                            )
                        }
                    }
                }
                else -> {
                    // Unknown app link type
                    return false
                }
            }
            analytics
                .setNullableStringParam(AnalyticsEvent.AnalyticsParam.ENTITY_ID, model.entityId)
                .setNullableStringParam(AnalyticsEvent.AnalyticsParam.ENTITY_TYPE, model.entityType.toString())
                .setIntParam(AnalyticsEvent.AnalyticsParam.SPORT_ID, model.sportId)
                .trackUserProperty(AnalyticsEvent.AnalyticsEventType.APP_LINK)
            return true
        }
        return false
    }
}
