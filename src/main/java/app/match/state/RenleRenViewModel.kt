/*
 * Exposes the RenleRen component list as a StateFlow and turns view events into coroutine work.
 * Refresh events run the supplied refresh function, and vote events post a vote through the
 * repository. When the post returns Success or AlreadyVoted, the returned counts are written into
 * the repository's store. Failure and NotAuthenticated results are ignored.
 */
package app.match.state

import app.draw.EventKey
import app.brarora.RenleRenResult
import app.netstate.NetworkStateManager
import components.ComponentList
import eu.ralravik.multiplatform.repository.renleRen.RenleRenRepository
import eu.ralravik.multiplatform.repository.model.renleRen.RenleRenModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import store.StoreRequest

internal class RenleRenViewModel(
    private val refresh: suspend (NetworkStateManager) -> Unit,
    private val scope: CoroutineScope,
    private val renleRenRepository: RenleRenRepository,
) : CallbackListener {

    private val mutableState = MutableStateFlow<ComponentList>(ComponentList(listOf()))

    override val state: StateFlow<ComponentList> = mutableState.asStateFlow()

    override fun handleEvent(event: Any?) {
        // Callers must pass a ViewEvent; any other value, including null, makes this cast throw
        // ClassCastException.
        handleViewEvent(event as ViewEvent)
    }

    internal fun handleViewEvent(viewEvent: ViewEvent) {
        // A refresh is launched again in the event's own dataScope, so it is cancelled with that
        // scope rather than with this one.
        scope.launch {
            when (viewEvent) {
                is ViewEvent.Refresh -> viewEvent.dataScope.launch { refresh(viewEvent.networkStateManager) }
                is ViewEvent.Vote -> submitVote(viewEvent.tipType, viewEvent.key)
            }
        }
    }

    private suspend fun submitVote(tipType: String, key: EventKey) {
        val result = renleRenRepository.postVote(key.eventId, tipType)
        // AlreadyVoted still carries the current counts, so it is stored exactly like Success.
        when (result) {
            is RenleRenRepository.Result.AlreadyVoted -> saveModels(key, result.model)
            is RenleRenRepository.Result.Failure -> {}
            is RenleRenRepository.Result.NotAuthenticated -> {}
            is RenleRenRepository.Result.Success -> saveModels(key, result.model)
        }
    }

    private suspend fun saveModels(key: EventKey, list: List<RenleRenRepository.Result.PostRenleRenResponse>) {
        // Writes the returned counts straight into the store under this event key, so observers of
        // renleRen see the new totals without another fetch.
        renleRenRepository.getRenleRen().run(
            StoreRequest.Cached(key, false),
            RenleRenResult.Success(list.map { RenleRenModel(it.eventId, it.vote, it.countModel) })
        )
    }
}
