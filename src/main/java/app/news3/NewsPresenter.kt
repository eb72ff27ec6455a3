/*
 * Drives news navigation inside a ComposeView. showDestination composes the news graph, registers
 * its NavController on the view, and navigates to the requested page once per distinct page
 * instance. canNavigateBack and navigateTo look the controller up on the view again, so they work
 * only after that composition has run. navigateTo hands off to a per-type helper that returns
 * whether it actually navigated; after a navigation started by showDestination, the new current
 * route is pushed to the action bar actions.
 */
package app.news3

import actionbar.NewsActionBarActions
import app.analytics2.AnalyticsLogger
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.Navigation
import androidx.navigation.compose.rememberNavController
import news.articledetail.ArticleTextBuilder
import app.pritedex.PriteDexManager
import app.navigation6.ArticleLinkHandler
import app.navigation6.NavigationPage
import app.navigation6.Navigator
import app.netstate.NetworkStateManager
import navigation.routes.NavRoute
import navigation.routes.resolveRoute
import app.tracking2.Tracker

class NewsPresenter(
    private val lifecycleOwner: LifecycleOwner,
    private val networkStateManagerFactory: () -> NetworkStateManager,
    private val composeView: ComposeView,
    private val navigator: Navigator,
    private val analytics: AnalyticsLogger,
    private val surveyManager: Tracker,
    private val linkNavigator: ArticleLinkHandler,
    private val annotatedStringFactory: ArticleTextBuilder,
    private val priteDexManager: PriteDexManager,
    private val adNotice: String,
    private val newsActionBarActions: NewsActionBarActions,
) {

    /**
     * Returns false on the home destination; otherwise delegates to the view's [NavController].
     */
    fun canNavigateBack(): Boolean {
        val c = Navigation.findNavController(composeView)
        if (c.currentDestination?.route == NavRoute.HomeRoute.route) {
            return false
        }
        // This call both answers and acts. It pops one entry and returns true, or returns false
        // when nothing could be popped, so a true result means back has already been handled here.
        return c.popBackStack()
    }

    /**
     * Popping up to the home route inclusively removes home and every entry above it before the
     * new destination is pushed, so the pushed destination ends up without the home entry beneath
     * it.
     */
    private fun navigateClearingBackStack(builder: NavOptionsBuilder) {
        builder.popUpTo(NavRoute.HomeRoute.route) { inclusive = true }
    }

    /**
     * Opens the detail screen for [destination].
     *
     * **Return value:** `false` without navigating when the current destination is the article
     * route and its `newsArticleId` argument matches the article id, `true` otherwise.
     */
    private fun navigateToArticle(
        destination: NavigationPage.NewsArticleDetail,
        navController: NavController,
        forcePush: Boolean,
    ): Boolean {
        val articleId = destination.articleId
        val currentDestination = navController.currentDestination
        val args = currentDestination?.arguments
        // Skipping needs both the route and the string form of the argument to match. A request
        // for the article already on screen therefore stacks no duplicate entry, while any other
        // article, or the same id from another route, navigates.
        if (currentDestination?.route == NavRoute.ArticleRoute.route &&
            args?.get("newsArticleId").toString() == articleId
        ) {
            return false
        }
        // With forcePush the current back stack stays and the article goes on top. Without it the
        // stack is cleared first, and showDestination always takes that path.
        if (forcePush) {
            navController.navigate(NavRoute.ArticleRoute.buildArticlePath(articleId))
        } else {
            navController.navigate(NavRoute.ArticleRoute.buildArticlePath(articleId)) {
                // Pop everything up to and including the home destination
                navigateClearingBackStack(this)
            }
        }
        return true
    }

    private fun navigateToEntity(
        destination: NavigationPage.MainScreenNewsEntity,
        navController: NavController,
    ): Boolean {
        val entityId = destination.entityId
        val entityTypeId = destination.entityTypeId.toString()

        val currentDestination = navController.currentDestination
        val args = currentDestination?.arguments
        // Both ids must match to skip, so only the entity already showing is not opened again.
        if (currentDestination?.route == NavRoute.EntityRoute.route &&
            (args?.get("newsEntityId").toString() == entityId &&
                    args?.get("newsEntityTypeId").toString() == entityTypeId)
        ) {
            return false
        }
        navController.navigate(NavRoute.EntityRoute.buildEntityPath(entityId, entityTypeId))
        return true
    }

    private fun navigateToList(
        destination: NavigationPage.MainScreenNews,
        navController: NavController,
    ): Boolean {
        // Navigate to the list destination, with tab and tab type when both are given.
        val tabId = destination.newsTabId
        // The safe call keeps a null type id null instead of turning it into the text "null", so
        // the blank check below can reject it.
        val tabTypeId = destination.newsTabTypeId?.toString()
        if (!tabId.isNullOrBlank() && !tabTypeId.isNullOrBlank()) {
            val path = NavRoute.HomeRoute.buildHomePath(tabId, tabTypeId)
            navController.navigate(path)
        } else {
            // When either value is missing or blank, everything from the first '?' on is cut off,
            // so the bare route is navigated without its argument template. A route with no '?' is
            // used whole.
            navController.navigate(NavRoute.HomeRoute.route.substringBefore("?"))
        }
        return true
    }

    /**
     * Sends the route of the current destination to the action bar actions.
     */
    private fun navigateToCurrentRoute() {
        // Without a controller on the view this returns quietly and nothing is dispatched.
        val navController = NavControllerKt.findNavControllerOrNull(null, composeView) ?: return
        val currentDestination = navController.currentDestination
        val route = currentDestination.resolveRoute()
        newsActionBarActions.dispatch(route, null)
    }

    /**
     * Sets up the news navigation graph in [composeView] and navigates to [destination].
     */
    fun showDestination(destination: NavigationPage?) {
        // The composition is disposed when lifecycleOwner is destroyed, not when the view is
        // detached, so the graph and its controller survive detach and reattach.
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(lifecycleOwner)
        )
        composeView.setContent {
            val navController = rememberNavController()
            // Registering the controller on the view lets
            // Navigation.findNavController(composeView) in canNavigateBack and navigateTo find it.
            // Before this runs, those lookups throw IllegalStateException.
            Navigation.setViewNavController(composeView, navController)
            NewsNavGraph(
                networkStateManagerFactory = networkStateManagerFactory,
                navController = navController,
                navigator = navigator,
                newsActionBarActions = newsActionBarActions,
                analytics = analytics,
                linkNavigator = linkNavigator,
                annotatedStringFactory = annotatedStringFactory,
                priteDexManager = priteDexManager,
                adNotice = adNotice,
            )
            // Runs again whenever a different destination instance is passed
            LaunchedEffect(System.identityHashCode(destination)) {
                if (destination != null) {
                    val reportLandingPageInfo = navigateTo(
                        destination = destination,
                        forcePush = false,
                    )
                    // The route is dispatched only when a helper reports that it navigated, so a
                    // skipped duplicate article or entity does not re-send the action bar route.
                    if (reportLandingPageInfo) {
                        navigateToCurrentRoute()
                    }
                }
            }
        }
    }

    /**
     * Routes by destination type.
     *
     * **Return value:** see [navigateToArticle], [navigateToEntity], [navigateToList].
     */
    fun navigateTo(destination: NavigationPage, forcePush: Boolean): Boolean {
        val navController: NavController = Navigation.findNavController(composeView)
        // Tracking runs before any duplicate check, so an article request that navigateToArticle
        // skips still passes its id to setUserId.
        reportArticleOpened(destination)

        return when (destination) {
            is NavigationPage.NewsArticleDetail -> navigateToArticle(
                destination,
                navController,
                forcePush,
            )

            is NavigationPage.MainScreenNewsEntity -> navigateToEntity(destination, navController)
            is NavigationPage.MainScreenNews -> navigateToList(destination, navController)
            else -> false // no navigation within news screen
        }
    }

    private fun reportArticleOpened(destination: NavigationPage) {
        if (destination is NavigationPage.NewsArticleDetail) {
            surveyManager.setUserId(destination.articleId)
        }
    }
}
