package app.news3

import A4.t0_2
import A4.t_2
import A4.z0_2
import C4.S_2
import C4.s_2
import ME.T_2
import actionbar.ActionBarConfig
import actionbar.NewsActionBarActions
import app.ads2.AdZoneType
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsLogger
import app.navigation6.ArticleLinkHandler
import app.navigation6.Navigator
import app.tabs10.NewsMenuViewState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import app.pritedex.PriteDexManager
import components.ads.AdsEmbeddedComponent
import eu.ralravik.multiplatform.components.ads.AdsEmbeddedComponentModel
import menu2.renderNewsMenuViewStateConsumer
import navigation.routes.NavRoute
import news.articledetail.ArticleTextBuilder
import news.articledetail.NewsArticleDetailViewStateConsumer
import ui.theme.LsTheme

@Composable
fun NewsNavGraph(
    networkStateManagerFactory: () -> NetworkStateFlowManager,
    navController: t0_2,
    navigator: Navigator,
    newsActionBarActions: NewsActionBarActions,
    analytics: AnalyticsLogger,
    linkNavigator: ArticleLinkHandler,
    annotatedStringFactory: ArticleTextBuilder,
    priteDexManager: PriteDexManager,
    adNotice: String
) {
    // The theme wraps the whole graph so every destination, ads included, shares it.
    LsTheme {
        S_2.v(
            navController = navController,
            startDestination = NavRoute.HomeRoute.route,
            builder = {
                s_2.c(
                    q0 = this,
                    route = NavRoute.HomeRoute.route,
                    arguments = listOf(
                        t_2.a("newsEntityId") {
                            // Both home arguments are optional, so the home route can also be
                            // opened with no entity selected.
                            c(z0_2.q)
                            b(true)
                        },
                        t_2.a("newsEntityTypeId") {
                            c(z0_2.q)
                            b(true)
                        },
                    ),
                    content = {
                        val selectedState = remember {
                            // Starts empty; the home screen has no entity until the arguments
                            // supply both ids.
                            T_2.a<NewsMenuViewState.Entity?>(null)
                        }

                        LaunchedEffect(Unit) {
                            // Runs once per entry into the home destination and resets the action
                            // bar to its home form without a title.
                            newsActionBarActions.b(NavRoute.HomeRoute, null)
                        }

                        val args = it.b()
                        LaunchedEffect(args) {
                            // Both ids must be present and the type id must parse as an integer;
                            // otherwise the selection is left unchanged, so a missing or
                            // non-numeric type id never clears an earlier entity.
                            val entityId = it.b()?.getString("newsEntityId")
                            val entityTypeId = it.b()?.getString("newsEntityTypeId")?.toIntOrNull()
                            if (entityId != null && entityTypeId != null) {
                                val selectedEntity = NewsMenuViewState.Entity(entityId, entityTypeId)
                                // Writing only on a real change avoids re-emitting an equal entity
                                // when the arguments are re-delivered.
                                if (selectedState.value != selectedEntity) {
                                    selectedState.c(selectedEntity)
                                }
                            }
                        }

                        renderNewsMenuViewStateConsumer(
                            networkStateManagerFactory = networkStateManagerFactory,
                            navigator = navigator,
                            selectedStateFlow = selectedState,
                            onEntityChanged = { title ->
                                newsActionBarActions.b(NavRoute.EntityRoute, ActionBarConfig.Title(title))
                            },
                            analytics = analytics,
                            content = {
                                AdView(AdZoneType.ZoneNewsList, adNotice)
                            }
                        )
                    }
                )
                s_2.c(
                    q0 = this,
                    route = NavRoute.ArticleRoute.route,
                    arguments = listOf(
                        t_2.a("newsArticleId") { c(z0_2.q) },
                    ),
                    content = {
                        it.b()?.let {
                            // The article id is recorded as an analytics parameter before the
                            // detail screen renders, so events from that screen carry it; without
                            // an id nothing is set.
                            it.getString("newsArticleId")?.let {
                                analytics.setStringParam(AnalyticsEvent.AnalyticsParam.ARTICLE_ID, it)
                            }
                        }
                        NewsArticleDetailViewStateConsumer.render(
                            networkStateManagerFactory = networkStateManagerFactory,
                            navigator = navigator,
                            logger = analytics,
                            linkNavigator = linkNavigator,
                            annotatedStringFactory = annotatedStringFactory,
                            content = {
                                AdView(AdZoneType.ZoneNewsArticle, adNotice)
                            },
                            priteDexManager = priteDexManager,
                            onShareArticle = { newsActionBarActions.a(it) },
                            onBackAction = { navController.V() },
                        )
                    }
                )

                s_2.c(
                    q0 = this,
                    route = NavRoute.EntityRoute.route,
                    arguments = listOf(
                        t_2.a("newsEntityId") { c(z0_2.q) },
                        t_2.a("newsEntityTypeId") { c(z0_2.d) }
                    ),
                    content = { navBackStackEntry ->
                        // The entity of this destination comes from the route arguments
                        val selectedState = remember {
                            // Read once inside remember, so the entity is fixed for the lifetime
                            // of this back stack entry; later argument changes do not replace it.
                            val args = navBackStackEntry.b()
                            val entityId = args?.getString("newsEntityId")
                            T_2.a<NewsMenuViewState.Entity?>(
                                if (args != null && entityId != null) {
                                    // The type id is read as an Int here, while the home route
                                    // reads the same key as a string and parses it; the two routes
                                    // declare the argument with different types.
                                    NewsMenuViewState.Entity(entityId, args.getInt("newsEntityTypeId"))
                                } else {
                                    // Without an entity id the screen starts with no selection
                                    // rather than failing.
                                    null
                                }
                            )
                        }

                        renderNewsMenuViewStateConsumer(
                            networkStateManagerFactory = networkStateManagerFactory,
                            navigator = navigator,
                            selectedStateFlow = selectedState,
                            onEntityChanged = { title ->
                                newsActionBarActions.b(NavRoute.EntityRoute, ActionBarConfig.Title(title))
                            },
                            analytics = analytics,
                            content = {
                                AdView(AdZoneType.ZoneNewsList, adNotice)
                            }
                        )
                    }
                )
            })
    }
}

@Composable
private fun AdView(zoneType: AdZoneType, adNotice: String) {
    // Every ad slot in this graph passes a null config and differs only by zone and the shared
    // notice text.
    AdsEmbeddedComponent(
        model = AdsEmbeddedComponentModel(
            zone = zoneType,
            notice = adNotice,
            config = AdsEmbeddedComponentModel.Config(null)
        )
    )
}
