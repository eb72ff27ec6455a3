/*
 * Reuses the shared news list view model for the topic page: "newsListType" is set to
 * NewsTopicPage in the saved-state store inside apply, before the store and both providers reach
 * the base constructor.
 */
package app.news.list

import androidx.lifecycle.SavedStateHandle
import newsfeed.NewsListViewModel2 as BaseNewsListViewModel
import newsfeed.NewsListType
import app.draw.FeedFetchers as NewsRepositoryProvider
import app.draw.EventDetailDataFactory as RepositoryProvider
import viewmodel.state.SavedStateStore

class NewsListViewModel(
    saveState: SavedStateHandle,
    newsRepositoryProvider: NewsRepositoryProvider,
    repositoryProvider: RepositoryProvider
) : BaseNewsListViewModel(
    SavedStateStore(saveState).apply { set("newsListType", NewsListType.NewsTopicPage) },
    newsRepositoryProvider,
    repositoryProvider
)
