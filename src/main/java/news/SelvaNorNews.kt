/*
 * Renders a news list screen in which a view-state consumer observes the list state and shows
 * either a scrollable column of header, article and divider rows or a centered loading spinner.
 * Refresh requests and article clicks go through one NewsActions object built from the same state
 * provider, navigator and analytics logger.
 */
package news

import app.analytics2.AnalyticsLogger
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.hilt.navigation.compose.hiltViewModel
import eu.ralravik.core.ui.components.news.article.NewsArticleMediumComponent
import app.resources3.ColorIds
import app.viewstate.ViewStateConsumer
import newsfeed.NewsListViewState
import dividers.DividersSeparatorComponent
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel
import eu.ralravik.multiplatform.components.headers.list.news.HeadersListNewsDefaultComponentModel
import eu.ralravik.multiplatform.components.news.article.NewsArticleMediumComponentModel
import app.netstate.NetworkStateManager
import app.headers.HeadersListNewsDefaultComponent
import app.navigation6.Navigator
import app.ui.compose.LazyNestedScrollColumn
import viewstate.ViewStateProvider

@Composable
fun SelvaNorNewsViewStateConsumer(
    networkStateManagerFactory: () -> NetworkStateManager,
    navigator: Navigator,
    analytics: AnalyticsLogger,
    newsListViewStateProvider: ViewStateProvider = hiltViewModel<NewsViewModel>(),
) {
    // Neither remember call has keys, so the factory and constructor run once when the screen
    // enters composition, and later changes to the factory, provider, navigator or analytics
    // arguments are not picked up.
    val networkStateManager = remember { networkStateManagerFactory() }
    val actions = remember { NewsActions(newsListViewStateProvider, navigator, analytics) }

    ViewStateConsumer<NewsListViewState>(
        networkStateManager,
        newsListViewStateProvider,
        onRefresh = actions::refresh,
        { newsListViewState, _ ->
            LazyNestedScrollColumn {
                // Each model picks its composable by runtime type, and a model of any other type
                // renders nothing. The article click lambda is remembered with the model as key,
                // so it is rebuilt only when that model changes.
                items(newsListViewState.components) { model ->
                    when (model) {
                        is HeadersListNewsDefaultComponentModel -> HeadersListNewsDefaultComponent(model = model)
                        is NewsArticleMediumComponentModel -> NewsArticleMediumComponent(
                            model = model,
                            onClick = remember(model) { { actions.onArticleClicked(model.configuration) } },
                        )
                        is DividersSeparatorComponentModel -> DividersSeparatorComponent(model = model)
                    }
                }
            }
        },
        // Shown while the news list is loading
        {
            // The box fills all available space so that the spinner's center alignment places it
            // in the middle of the screen area.
            Box(modifier = Modifier.fillMaxSize()) {
                CircularProgressIndicator(
                    modifier = Modifier.align(Alignment.Center),
                    color = colorResource(ColorIds.loadingIndicator),
                )
            }
        },
    )
}
