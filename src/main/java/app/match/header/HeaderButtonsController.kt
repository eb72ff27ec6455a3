/*
 * Connects the detail view state and the audio comment manager to the header button presenters.
 * onCreated gives each presenter its own listener from the factory. handleState pushes every
 * incoming state into eventFlow. onStarted combines that flow with the manager's data into
 * HeaderButtonData and binds each result on the main dispatcher.
 */
package app.match.header

import core.AudioCommentsManager
import app.coroutines.CoroutineDispatchers
import app.presenter.StagePresenter
import androidx.lifecycle.LifecycleOwner
import app.detail.header.DetailPresenterBase
import app.refresh2.DetailDuelViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HeaderButtonsController(
    private val headerButtonsUIComponents: List<StagePresenter<HeaderButtonData, HeaderButtonListener>>,
    private val priteDexManager: AudioCommentsManager,
    private val headerButtonActionsFactory: HeaderButtonActionsFactory,
    lifecycleOwner: LifecycleOwner,
    private val dispatchers: CoroutineDispatchers
) : DetailPresenterBase<DetailDuelViewModel.DetailDuelViewState>(lifecycleOwner, dispatchers) {

    override fun onCreated() {
        super.onCreated()
        headerButtonsUIComponents.forEach {
            // createListener runs once per component, so each component gets a separate listener
            // object.
            it.setActionListener(headerButtonActionsFactory.createListener())
        }
    }

    override fun onStarted() {
        super.onStarted()
        // Each onStarted call launches another collector in getScope(). Because of the replay, a
        // state emitted before this launch still reaches the collector.
        getScope().launch {
            // combine emits only after both flows have produced a value. After that, it emits on
            // each new value from either flow and pairs it with the latest value of the other.
            // audioIsPlaying is true only when the event id equals the audio comment's eventId.
            eventFlow.combine(priteDexManager.observeData()) { eventViewState, audioComment ->
                HeaderButtonData(
                    baseModel = eventViewState.baseModel,
                    duelDetailCommonModel = eventViewState.commonModel,
                    audioCommentUrls = eventViewState.belreRelStreamModel.streams,
                    audioIsPlaying = eventViewState.baseModel.eventId == audioComment.eventId,
                    audioButtonEnabled = priteDexManager.isPlaying()
                )
            }
                .collect { headerButtonData ->
                    withContext(dispatchers.main()) {
                        // Binding runs on the main thread, not the caller's context.
                        headerButtonsUIComponents.forEach {
                            it.bind(headerButtonData)
                        }
                    }
                }
        }
    }

    /**
     * Every state goes straight into eventFlow, and building HeaderButtonData waits for the
     * collector in onStarted.
     */
    override suspend fun handleState(input: DetailDuelViewModel.DetailDuelViewState) {
        emitEvent(input)
    }

    // Replays the latest view state to new collectors
    private val eventFlow = MutableSharedFlow<DetailDuelViewModel.DetailDuelViewState>(replay = 1)

    private suspend fun emitEvent(viewState: DetailDuelViewModel.DetailDuelViewState) {
        eventFlow.emit(viewState)
    }
}
