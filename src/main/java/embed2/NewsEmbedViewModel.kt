/*
 * Loads one social media embed, picked by the URL, type and dark mode read from saved state, and
 * exposes it as a stream of view states. observeState streams a cached request and maps each
 * result through the view state factory together with the state manager's state. Refresh events go
 * to the state manager, which is built around refreshData. Both loading paths retry after
 * reconnection under the same lock tag and key, and both pick their data source by social type.
 */
package embed2

import app.article.model.EmbedModel
import data.load.LoadResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import app.draw.FeedFetchers
import app.draw.SocialEmbedKey
import app.netstate.NetworkStateManager
import app.netstate.StateLockRegistry
import app.netstate.collectFirstResult
import app.netstate.withRetryOnReconnect
import app.tab.RefreshEvent
import app.tab.RefreshViewModel
import app.tab.ViewEvents
import app.viewmodel.ScopedViewModel
import store.DataSource
import store.StoreRequest
import viewstate.SaveStateWrapper
import viewstate.ViewStateProvider
import viewstate.mapToViewState

open class NewsEmbedViewModel(
    saveStateWrapper: SaveStateWrapper,
    private val repositoryProvider: FeedFetchers,
    stateManagerFactory: (suspend (NetworkStateManager) -> Unit) -> ViewEvents,
    viewStateFactoryFactory: (socialType: String, postUrl: String) -> SocialEmbedViewStateFactory,
) : ScopedViewModel(), ViewStateProvider {
    /**
     * Uses the companion's default factories, so callers only supply saved state and fetchers.
     */
    constructor(
        saveStateWrapper: SaveStateWrapper,
        repositoryProvider: FeedFetchers,
    ) : this(
        saveStateWrapper = saveStateWrapper,
        repositoryProvider = repositoryProvider,
        stateManagerFactory = { refreshData ->
            createStateManager(refreshData)
        },
        viewStateFactoryFactory = { socialType, postUrl ->
            createViewStateFactory(socialType, postUrl)
        },
    )
    companion object {
        private fun createStateManager(refreshData: suspend (NetworkStateManager) -> Unit): ViewEvents {
            return RefreshViewModel(refreshData)
        }

        fun createViewStateFactory(type: String, postUrl: String): SocialEmbedViewStateFactory {
            return SocialEmbedViewStateProvider(
                socialType = type,
                url = postUrl,
            )
        }
    }
    /**
     * Kotlin initializes properties in declaration order, so these three saved-state reads must
     * stay above the properties built from them.
     */
    private val embedUrl: String = saveStateWrapper["newsEmbedUrl"]
    private val socialType: String = saveStateWrapper["newsEmbedSocialType"]
    private val darkMode: Boolean = saveStateWrapper["newsEmbedIsDarkMode"]

    /**
     * Joins the runtime class name with the embed URL, giving each embed its own key; the key is
     * also the lock tag in both streams.
     */
    override val stateKey: String = "${this::class.simpleName}-$embedUrl"
    /**
     * Passes refreshData as a function reference, so the ViewEvents built here can start a fresh
     * load.
     */
    private val stateManager: ViewEvents = stateManagerFactory(::refreshData)
    private val viewStateFactory: SocialEmbedViewStateFactory = viewStateFactoryFactory(socialType, embedUrl)

    private val embedRequest: SocialEmbedKey = SocialEmbedKey(embedUrl, darkMode)

    /**
     * Uses a Cached request, unlike the Fresh one in refreshData. The stream is retried on
     * reconnect, and each result is mapped to SocialEmbedViewState along with the state manager's
     * current state.
     */
    override fun observeState(networkStateManager: NetworkStateManager, scope: CoroutineScope): Flow<LoadResult<SocialEmbedViewState>> {
        return getSocialRepository()
            .stream(StoreRequest.Cached(embedRequest, false))
            .withRetryOnReconnect(
                networkStateManager,
                StateLockRegistry.StateLock(
                    tag = stateKey,
                    key = "news_embed_state_key",
                ),
            )
            .mapToViewState(stateManager.state, viewStateFactory)
    }

    /**
     * Only a RefreshEvent is accepted; any other event type fails the cast with
     * ClassCastException.
     */
    override fun handleEvent(event: Any) = dispatchEvent(event as RefreshEvent)

    fun dispatchEvent(event: RefreshEvent) {
        stateManager.handleEvent(event)
    }

    /**
     * Streams a Fresh request under the same retry lock as observeState and collects it through
     * collectFirstResult before returning.
     */
    private suspend fun refreshData(networkStateManager: NetworkStateManager) {
        getSocialRepository()
            .stream(StoreRequest.Fresh(embedRequest))
            .withRetryOnReconnect(
                networkStateManager,
                StateLockRegistry.StateLock(
                    tag = stateKey,
                    key = "news_embed_state_key",
                ),
            )
            .collectFirstResult()
    }

    /**
     * Picks the instagram or twitter fetcher by socialType. Any other type throws, so an
     * unsupported type fails only once observeState or refreshData runs, not at construction.
     */
    private fun getSocialRepository(): DataSource<SocialEmbedKey, EmbedModel> {
        val repository = when (socialType) {
            "instagram" -> repositoryProvider.getFetchers().instagramEmbed
            "twitter" -> repositoryProvider.getFetchers().twitterEmbed
            else -> throw Exception( "Unsupported social type.")
        }
        return repository as DataSource<SocialEmbedKey, EmbedModel>
    }
}
