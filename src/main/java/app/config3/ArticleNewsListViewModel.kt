/*
 * Sets up the shared news-list view model to show news for a sport event. It fills the saved state
 * before the parent constructor receives it.
 */
package app.config3

import androidx.lifecycle.SavedStateHandle
import app.draw.EventDetailDataFactory
import app.draw.FeedFetchers
import app.refresh3.EntityType
import newsfeed.NewsListType
import newsfeed.NewsListViewModel2
import viewmodel.state.SavedStateStore

class ArticleNewsListViewModel(
    saveState: SavedStateHandle,
    newsRepositoryProvider: FeedFetchers,
    widgetRepositoryProvider: EventDetailDataFactory,
) : NewsListViewModel2(
    saveState.createSavedStateStore(),
    newsRepositoryProvider,
    widgetRepositoryProvider,
) {
    companion object {
        /**
         * This runs while the super-constructor arguments are evaluated, so the keys below exist
         * before the parent reads the store.
         */
        private fun SavedStateHandle.createSavedStateStore(): SavedStateStore {
            val savedStateStore = SavedStateStore(this)
            savedStateStore["newsListType"] =
                NewsListType.ScoresEventDetail
            // Copies the event id already held in the saved state, so the list is keyed to that
            // event.
            savedStateStore["newsEntityId"] =
                savedStateStore["eventId"]
            // The entity type is fixed to EVENT to match the copied id.
            savedStateStore["newsEntityTypeId"] = EntityType.EVENT.id
            return savedStateStore
        }
    }
}
