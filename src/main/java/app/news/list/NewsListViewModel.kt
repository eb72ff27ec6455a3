package app.news.list

import androidx.lifecycle.SavedStateHandle
import model.BaseNewsListViewModel
import newsfeed.NewsListType
import repository.NewsRepositoryProvider
import repository.RepositoryProvider
import viewmodel.state.SavedStateStore

/**
 * Seeds the saved state with the topic page list type before the base view model receives the
 * store, so the base sees it from construction.
 */
class NewsListViewModel(
    saveState: SavedStateHandle,
    newsRepositoryProvider: NewsRepositoryProvider,
    repositoryProvider: RepositoryProvider
) : BaseNewsListViewModel(
    SavedStateStore(saveState).apply { set("newsListType", NewsListType.NewsTopicPage) },
    newsRepositoryProvider,
    repositoryProvider
)
