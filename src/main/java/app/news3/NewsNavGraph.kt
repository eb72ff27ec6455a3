/*
 * Builds the news section's navigation graph inside the app theme, with three destinations: a home
 * list, an article detail and an entity list. The home and entity destinations both render
 * NewsMenuViewStateConsumer and give it a MutableStateFlow holding the entity tab to preselect.
 * They differ only in where that entity comes from. The article destination renders
 * NewsArticleDetailViewStateConsumer and records the article id for analytics. Ad slots are passed
 * down as composable lambdas built by AdView, each with its own zone type and the shared notice
 * text.
 */
package app.news3

import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.netstate.NetworkStateManager
import kotlinx.coroutines.flow.MutableStateFlow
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
import menu2.NewsMenuViewStateConsumer
import navigation.routes.NavRoute
import news.articledetail.ArticleTextBuilder
import news.articledetail.NewsArticleDetailViewStateConsumer
import ui.theme.LsTheme

/**
 * Every destination shares the injected network state factory, navigator and analytics logger, so
 * the caller builds them once for the whole graph.
 */
@Composable
fun NewsNavGraph(
    networkStateManagerFactory: () -> NetworkStateManager,
    navController: NavHostController,
    navigator: Navigator,
    newsActionBarActions: NewsActionBarActions,
    analytics: AnalyticsLogger,
    linkNavigator: ArticleLinkHandler,
    annotatedStringFactory: ArticleTextBuilder,
    priteDexManager: PriteDexManager,
    adNotice: String
) {
    LsTheme {
        // Starting at HomeRoute means the graph first shows the home list, with both of its entity
        // arguments absent.
        NavHost(
            navController = navController,
            startDestination = NavRoute.HomeRoute.route,
            builder = {
                composable(
                    route = NavRoute.HomeRoute.route,
                    arguments = listOf(
                        navArgument("newsEntityId") {
                            type = NavType.StringType
                            // Both home arguments are nullable, so the home route can be opened
                            // without an entity; in that case the selection flow stays null and no
                            // tab is preselected.
                            nullable = true
                        },
                        navArgument("newsEntityTypeId") {
                            type = NavType.StringType
                            nullable = true
                        },
                    ),
                    content = {
                        val selectedState = remember {
                            // Remembering the flow keeps the same instance across recompositions,
                            // so the consumer keeps collecting one flow while the effect below
                            // updates it.
                            MutableStateFlow<NewsMenuViewState.Entity?>(null)
                        }

                        LaunchedEffect(Unit) {
                            // Keyed on Unit, this runs only when the destination first enters
                            // composition, resetting the action bar to the home setup with no
                            // extra config.
                            newsActionBarActions.dispatch(NavRoute.HomeRoute, null)
                        }

                        val args = it.arguments
                        LaunchedEffect(args) {
                            // Keyed on the arguments bundle, so a new bundle for this entry runs
                            // the parse again. The type id arrives as a string: "12" with "5"
                            // yields Entity("12", 5), while a non-numeric type id such as "x"
                            // parses to null and leaves the selection untouched.
                            val entityId = it.arguments?.getString("newsEntityId")
                            val entityTypeId = it.arguments?.getString("newsEntityTypeId")?.toIntOrNull()
                            if (entityId != null && entityTypeId != null) {
                                val selectedEntity = NewsMenuViewState.Entity(entityId, entityTypeId)
                                // Writing only on a change means an unchanged selection emits
                                // nothing new to the consumer, because StateFlow also compares
                                // values by equality.
                                if (selectedState.value != selectedEntity) {
                                    selectedState.value = selectedEntity
                                }
                            }
                        }

                        NewsMenuViewStateConsumer(
                            networkStateManagerFactory = networkStateManagerFactory,
                            navigator = navigator,
                            preselectTabEntityFlow = selectedState,
                            updateActionBar = { title ->
                                newsActionBarActions.dispatch(NavRoute.EntityRoute, ActionBarConfig.Title(title))
                            },
                            analytics = analytics,
                            legacyAdView = {
                                AdView(AdZoneType.ZoneNewsList, adNotice)
                            }
                        )
                    }
                )
                composable(
                    route = NavRoute.ArticleRoute.route,
                    arguments = listOf(
                        navArgument("newsArticleId") { type = NavType.StringType },
                    ),
                    content = {
                        it.arguments?.let {
                            // The article id is recorded as an analytics parameter whenever this
                            // content composes. A missing bundle or id skips the call and still
                            // shows the detail screen.
                            it.getString("newsArticleId")?.let {
                                analytics.setStringParam(AnalyticsEvent.AnalyticsParam.ARTICLE_ID, it)
                            }
                        }
                        NewsArticleDetailViewStateConsumer(
                            networkStateManagerFactory = networkStateManagerFactory,
                            navigator = navigator,
                            analytics = analytics,
                            linkNavigator = linkNavigator,
                            annotatedStringFactory = annotatedStringFactory,
                            legacyAdView = {
                                AdView(AdZoneType.ZoneNewsArticle, adNotice)
                            },
                            priteDexManager = priteDexManager,
                            onLoadComplete = { newsActionBarActions.onArticleLoaded(it) },
                            onRefresh = { navController.popBackStack() },
                        )
                    }
                )

                composable(
                    route = NavRoute.EntityRoute.route,
                    arguments = listOf(
                        navArgument("newsEntityId") { type = NavType.StringType },
                        navArgument("newsEntityTypeId") { type = NavType.IntType }
                    ),
                    content = { navBackStackEntry ->
                        // The entity of this destination comes from the route arguments
                        val selectedState = remember {
                            // This block runs once per composition of the back stack entry because
                            // remember has no key, so the entity is read from the arguments only
                            // at first display.
                            val args = navBackStackEntry.arguments
                            val entityId = args?.getString("newsEntityId")
                            MutableStateFlow<NewsMenuViewState.Entity?>(
                                if (args != null && entityId != null) {
                                    // On this route the type id is declared as IntType, so it is
                                    // read directly with getInt rather than parsed from a string
                                    // as on the home route.
                                    NewsMenuViewState.Entity(entityId, args.getInt("newsEntityTypeId"))
                                } else {
                                    // Without a bundle or an entity id, the consumer gets a null
                                    // selection, the same as a home route opened with no entity.
                                    null
                                }
                            )
                        }

                        NewsMenuViewStateConsumer(
                            networkStateManagerFactory = networkStateManagerFactory,
                            navigator = navigator,
                            preselectTabEntityFlow = selectedState,
                            updateActionBar = { title ->
                                newsActionBarActions.dispatch(NavRoute.EntityRoute, ActionBarConfig.Title(title))
                            },
                            analytics = analytics,
                            legacyAdView = {
                                AdView(AdZoneType.ZoneNewsList, adNotice)
                            }
                        )
                    }
                )
            })
    }
}

/**
 * Builds a fresh ad model on each call from the zone type and the notice text, with a null
 * configuration value.
 */
@Composable
private fun AdView(zoneType: AdZoneType, adNotice: String) {
    AdsEmbeddedComponent(
        model = AdsEmbeddedComponentModel(
            zoneType = zoneType,
            adsNotice = adNotice,
            configuration = AdsEmbeddedComponentModel.Configuration(null)
        )
    )
}
