/*
 * Presets saved state for the inherited news list view model: a scores-match-list type, a
 * tournament entity type, and an entity id copied from the incoming templateId entry.
 */
package app.match.news

import androidx.lifecycle.SavedStateHandle
import app.draw.EventDetailDataFactory
import app.draw.FeedFetchers
import app.refresh3.EntityType
import newsfeed.NewsListType
import newsfeed.NewsListViewModel2
import viewmodel.state.SavedStateStore

/**
 * The apply block writes these entries before the parent constructor receives the store.
 */
class NewsListViewModel(
    saveState: SavedStateHandle,
    newsRepositoryProvider: FeedFetchers,
    widgetRepositoryProvider: EventDetailDataFactory,
) : NewsListViewModel2(
    saveStateWrapper = SavedStateStore(saveState)
        .apply {
            set("newsListType", NewsListType.ScoresMatchList)
            set("newsEntityId", get<String>("templateId"))
            set("newsEntityTypeId", EntityType.TOURNAMENT.id)
        },
    newsRepositoryProvider = newsRepositoryProvider,
    widgetRepositoryProvider = widgetRepositoryProvider,
)
