/*
 * Configures the shared news list view model for one feed by seeding its saved state with list
 * type ScoresSelvaNor and entity type id 41 before the base class receives the store.
 */
package news

import androidx.lifecycle.SavedStateHandle
import newsfeed.NewsListType
import newsfeed.NewsListViewModel2
import app.draw.EventDetailDataFactory
import app.draw.FeedFetchers
import viewmodel.state.SavedStateStore

class NewsViewModel(
    saveState: SavedStateHandle,
    newsRepositoryProvider: FeedFetchers,
    widgetRepositoryProvider: EventDetailDataFactory,
) : NewsListViewModel2(
    SavedStateStore(saveState).also {
        it.set("newsListType", NewsListType.ScoresSelvaNor)
        it.set("newsEntityTypeId", 41)
    },
    newsRepositoryProvider,
    widgetRepositoryProvider
)
