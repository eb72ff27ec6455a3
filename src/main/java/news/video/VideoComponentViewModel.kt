package news.video

import app.draw.FeedFetchers
import app.draw.VideoRepository
import app.netstate.NetworkStateManager
import app.netstate.StateLockRegistry
import app.netstate.collectFirstResult
import app.netstate.withRetryOnReconnect
import store.StoreRequest
import app.tab.RefreshEvent
import app.tab.RefreshViewModel
import app.tab.ViewEvents
import app.viewmodel.ScopedViewModel
import viewstate.SaveStateWrapper
import viewstate.ViewStateProvider
import app.viewstate.mapToViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

open class VideoComponentViewModel(
    saveStateWrapper: SaveStateWrapper,
    private val repositoryProvider: FeedFetchers,
    stateManagerFactory: (suspend (NetworkStateManager) -> Unit) -> ViewEvents,
    viewStateFactoryFactory: (String, String, String, String, Boolean) -> VideoStateFactory
) : ScopedViewModel(), ViewStateProvider<Any, RefreshEvent> {

    /**
     * These keys must match the ones written when the video component is opened; a missing value
     * fails here at construction.
     */
    private val videoId = saveStateWrapper.get<String>("videoId")
    private val thumbnail = saveStateWrapper.get<String>("videoThumbnail")
    private val altText = saveStateWrapper.get<String>("videoAltText")
    private val source = saveStateWrapper.get<String>("videoSource")
    /**
     * A missing flag is treated as a body video, not a cover.
     */
    private val isCover = saveStateWrapper.getOrNull<Boolean>("videoIsCover") ?: false
    /**
     * The video id is part of the key, so two videos on one screen keep separate saved states.
     */
    override val stateKey = "${this::class.simpleName}-$videoId"
    /**
     * The callback is passed as a reference, so the state manager can call refreshData after this
     * object is built.
     */
    private val stateManager = stateManagerFactory(::refreshData)
    private val viewStateFactory =
        viewStateFactoryFactory(videoId, thumbnail, altText, source, isCover)
    private val repository = VideoRepository(
        videoId = videoId
    )

    /**
     * Default wiring used outside tests, with RefreshViewModel as state manager and VideoState as
     * view state factory.
     */
    constructor(
        saveStateWrapper: SaveStateWrapper,
        repositoryProvider: FeedFetchers
    ) : this(
        saveStateWrapper = saveStateWrapper,
        repositoryProvider = repositoryProvider,
        stateManagerFactory = ::createStateManager,
        viewStateFactoryFactory = ::createViewState
    )

    override fun sendEvent(event: RefreshEvent) {
        stateManager.onEvent(event)
    }

    override fun observeViewState(
        networkStateManager: NetworkStateManager,
        scope: CoroutineScope
    ): Flow<Any> {
        // A cached request whose second argument is false: it serves stored data first and retries
        // when the network comes back.
        val repositoryFlow = repositoryProvider.getFetchers().store.request(
            StoreRequest.Cached(repository, false)
        )
        return repositoryFlow.withRetryOnReconnect(
            networkStateManager = networkStateManager,
            stateKey = StateLockRegistry.StateLock(stateKey, "video_state_key"),
        ).mapToViewState(
            stateFlow = stateManager.state,
            viewStateFactory = viewStateFactory
        )
    }

    /**
     * Forces a fresh fetch and suspends only until the first result arrives; later emissions are
     * ignored.
     */
    private suspend fun refreshData(networkStateManager: NetworkStateManager) {
        repositoryProvider.getFetchers().store.request(
            StoreRequest.Fresh(repository)
        ).withRetryOnReconnect(
            networkStateManager = networkStateManager,
            stateKey = StateLockRegistry.StateLock(stateKey, "video_state_key")
        ).collectFirstResult()
    }

    companion object {

        private fun createStateManager(
            refreshData: suspend (NetworkStateManager) -> Unit
        ): ViewEvents =
            RefreshViewModel(
                refreshData = refreshData
            )

        fun createViewState(
            videoId: String,
            thumbnail: String,
            altText: String,
            source: String,
            isCover: Boolean,
        ): VideoStateFactory =
            VideoState(
                videoId = videoId,
                thumbnail = thumbnail,
                altText = altText,
                source = source,
                isCover = isCover
            )
    }
}
