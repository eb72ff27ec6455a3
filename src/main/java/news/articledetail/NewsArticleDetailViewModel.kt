/*
 * Builds the article detail view model on top of the base detail view model, wrapping the
 * SavedStateHandle in a SavedStateStore.
 */
package news.articledetail

import androidx.lifecycle.SavedStateHandle
import app.draw.FeedFetchers
import news.articledetail2.NewsArticleDetailViewModel as BaseDetailViewModel
import viewmodel.state.SavedStateStore

class NewsArticleDetailViewModel(
    saveState: SavedStateHandle,
    repositoryProvider: FeedFetchers,
) : BaseDetailViewModel(
    repositoryProvider = repositoryProvider,
    saveStateWrapper = SavedStateStore(saveState),
)
