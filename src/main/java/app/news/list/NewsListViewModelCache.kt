package app.news.list

import app.draw.EventDetailDataFactory
import app.draw.FeedFetchers
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import newsfeed.NewsListType
import newsfeed.NewsListViewModel2
import viewmodel.state.SavedStateStore

/**
 * `providerFactory` receives the id, the type id and the chosen list type, and must return a new
 * child model.
 */
class NewsListViewModelCache(
    val providerFactory: (String?, Int?, NewsListType) -> NewsListViewModel2
) :
    ViewModel() {

    constructor(
        saveState: SavedStateHandle,
        newsRepositoryProvider: FeedFetchers,
        widgetRepositoryProvider: EventDetailDataFactory
    ) : this(
        {newsEntityId: String?, newsEntityTypeId: Int?, newsListType: NewsListType ->
            NewsListViewModelCache.createNewsListViewModel(
                saveState,
                newsRepositoryProvider,
                widgetRepositoryProvider,
                newsEntityId,
                newsEntityTypeId,
                newsListType
            )
        }
    )

    /**
     * Keys may hold nulls: `(null, null)` is a valid key for the home page list.
     */
    private val viewModels: MutableMap<Pair<String?, Int?>, NewsListViewModel2> = mutableMapOf()

    fun getOrCreateViewModel(
        entityId: String?,
        entityTypeId: Int?
    ): NewsListViewModel2 {
        val key = Pair(entityId, entityTypeId)
        // For example, `(null, 5)` gives `NewsHomePage`, and `("42", 3)` gives `NewsEntityPage`;
        // only the id is checked, not the type id.
        val newsListType =
            if (entityId == null) NewsListType.NewsHomePage else NewsListType.NewsEntityPage
        // `getOrPut` runs the factory only for an unseen key. A second call with `("42", 3)`
        // returns the first instance unchanged.
        return viewModels.getOrPut(key) {
            providerFactory(entityId, entityTypeId, newsListType)
        }
    }

    override fun onCleared() {
        // Children are cleared manually because the map keeps them outside the normal
        // `ViewModelStore` lifecycle.
        viewModels.forEach {
            it.value.onCleared()
        }
        viewModels.clear()
        super.onCleared()
    }

    companion object {
        private fun createNewsListViewModel(
            saveState: SavedStateHandle,
            newsRepositoryProvider: FeedFetchers,
            widgetRepositoryProvider: EventDetailDataFactory,
            newsEntityId: String?,
            newsEntityTypeId: Int?,
            newsListType: NewsListType
        ): NewsListViewModel2 {
            // The keys are written before the store and model are built, so the new child reads
            // these values. Because the handle is shared, each creation overwrites what the
            // previous child wrote.
            saveState.run {
                set(
                    "newsEntityId",
                    newsEntityId
                )
                set(
                    "newsEntityTypeId",
                    newsEntityTypeId
                )
                set("newsListType", newsListType)
            }
            val viewModelState = SavedStateStore(saveState)
            return NewsListViewModel2(
                saveStateWrapper = viewModelState,
                newsRepositoryProvider = newsRepositoryProvider,
                widgetRepositoryProvider = widgetRepositoryProvider
            )
        }
    }
}
