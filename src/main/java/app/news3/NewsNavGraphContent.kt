/*
 * Supplies the composable body for the news list destination of the navigation graph. It renders
 * NewsListContent with the given back handler, navigator and analytics, places a ZoneListContent
 * header titled with the fixed tab title, and forwards each title the list loads to the action bar
 * actions.
 */
package app.news3

import actionbar.ActionBarData.TabsDataModel
import actionbar.NewsActionBarActions
import app.analytics2.AnalyticsLogger
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import app.navigation6.Navigator
import newslist.NewsListContent
import navigation.routes.NavRoute

/**
 * Content of the news list destination: [NewsListContent] that reports the loaded title to the
 * action bar as the entity route.
 */
internal class NewsNavGraphContent(
    private val onBack: () -> Unit,
    private val navigator: Navigator,
    private val newsActionBarActions: NewsActionBarActions,
    private val analytics: AnalyticsLogger,
    private val tabTitle: String,
) {
    /**
     * The title callback is remembered with newsActionBarActions as its key, so NewsListContent
     * gets the same lambda instance across recompositions until a different actions object is
     * supplied.
     */
    val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        NewsListContent(
            onBack = onBack,
            navigator = navigator,
            onTitleLoaded = remember(newsActionBarActions) {
                { title: String ->
                    newsActionBarActions.dispatch(
                        NavRoute.EntityRoute,
                        TabsDataModel(title),
                    )
                }
            },
            analytics = analytics,
            headerContent = {
                ZoneListContent(title = tabTitle)
            },
        )
    }
}
