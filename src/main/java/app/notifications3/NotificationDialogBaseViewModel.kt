/*
 * Builds the view state of a notification settings dialog for one entity and passes user events
 * and refreshes through a state manager. observeState pairs a header with the entity's stored
 * subscription settings and the manager's state, and a mapper turns them into the view state. For
 * a game, the header comes from the cached event's home and away participants. For a player or
 * team, it comes from the entity itself. The manager is created at construction with
 * refreshDialog, which streams the event fresh and reports network state under this view model's
 * state key.
 */
package app.notifications3

import duel.detail.DetailBaseModel
import androidx.lifecycle.viewModelScope
import app.draw.EventDetailDataFactory
import app.draw.EventKey
import app.netstate.NetworkStateManager
import app.netstate.StateLockRegistry
import app.netstate.collectFirstResult
import app.netstate.observeNetworkState
import app.notifications2.NotificationEntity
import app.notifications2.NotificationSubscriptionRepository
import app.notifications2.NotificationSubscriptionRepository.SubscriptionResult
import app.notifications5.NotificationsContract
import data.load.FetchSource
import data.load.LoadResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.koin.mp.KoinPlatform
import store.StoreRequest
import viewmodel.BaseViewModel
import viewstate.ViewStateProvider
import viewstate.combineWithState
import viewstate.copyResponse
import viewstate.mapToViewState

abstract class NotificationDialogBaseViewModel(
    private val entityType: NotificationEntity,
    private val notificationsRepository: NotificationSubscriptionRepository,
    private val widgetRepositoryProvider: EventDetailDataFactory,
    private val viewStateFactory: NotificationsDialogStateContract,
    stateManagerFactory: (CoroutineScope, suspend (NetworkStateManager) -> Unit) -> NotificationsDialogContract,
) : BaseViewModel(), ViewStateProvider {

    /**
     * The manager gets viewModelScope and refreshDialog, so any refresh it starts runs in this
     * view model's scope.
     */
    private val stateManager: NotificationsDialogContract = stateManagerFactory(viewModelScope, ::refreshDialog)
    /**
     * Joins the runtime class's simple name with the entity id, for example
     * "SomeDialogViewModel-42", so subclasses showing the same entity get separate keys.
     * refreshDialog reuses it as its lock key.
     */
    override val stateKey: String = this::class.simpleName + "-" + entityType.entityId
    /**
     * The same key serves the cached read in observeState and the fresh read in refreshDialog.
     */
    private val trackingScreen: EventKey = EventKey(entityType.entityId)

    /**
     * Resolves the header and section contracts from Koin and builds the mapper with the subject's
     * sportId and the tab ids to drop from the settings. The manager factory creates a
     * NotificationsDialogViewModel for the same subject and repository.
     */
    constructor(
        subject: NotificationEntity,
        notificationsSettingsRepository: NotificationSubscriptionRepository,
        widgetRepositoryProvider: EventDetailDataFactory,
        newNotificationsFeature: Boolean,
        idsOfTabsToExcludeFromSettings: List<Int>,
    ) : this(
        subject,
        notificationsSettingsRepository,
        widgetRepositoryProvider,
        NotificationDialogViewStateMapper(
            subject.sportId,
            idsOfTabsToExcludeFromSettings,
            KoinPlatform.getKoin().get<NotificationsHeaderContract>(),
            KoinPlatform.getKoin().get<NotificationsContract>()
        ),
        { viewModelScope, refreshData ->
            NotificationsDialogViewModel(subject, viewModelScope, notificationsSettingsRepository, refreshData)
        }
    )

    override fun observeState(
        networkStateManager: NetworkStateManager,
        scope: CoroutineScope
    ): Flow<LoadResult<NotificationsDialogViewState>> {
        // Only a game needs a second data source; every other entity builds its header from fields
        // it already holds.
        return if (entityType is NotificationEntity.GameEntity) {
            val networkDataFlow = widgetRepositoryProvider.duelStore.duelBase
                .stream(StoreRequest.Cached(trackingScreen, false))
            networkDataFlow.map { response ->
                    if (response is LoadResult.Data) {
                        // The header is built from the network event's participants, paired
                        // with the settings later by the combined flow.
                        LoadResult.Data(createHeader(response.value), response.origin)
                    } else {
                        // Non-data results are carried over to the header's type, so loading and
                        // failures still reach the combined flow.
                        response.copyResponse()
                    }
                }.combineWithState(
                observeSettings(),
                stateManager.state,
                viewStateFactory
            )
        } else {
            val notificationDialogFlow = observeSettings()
            notificationDialogFlow.map { response ->
                    if (response is LoadResult.Data) {
                        // A player or team entity must carry its player or participant, or
                        // checkNotNull throws IllegalStateException. Any other kind gets an event
                        // header with no participants.
                        val header = when (entityType) {
                            is NotificationEntity.PlayerEntity -> NotificationsDialogEvent.DialogPlayer(checkNotNull(entityType.player))
                            is NotificationEntity.TeamEntity -> NotificationsDialogEvent.DialogParticipant(checkNotNull(entityType.participant))
                            else -> NotificationsDialogEvent.DialogEvent(null, null)
                        }
                        // The pair of header and settings is the model shape the mapper's data
                        // function takes.
                        LoadResult.Data(header to response.value, response.origin)
                    } else {
                        response.copyResponse()
                    }
                }.mapToViewState(
                stateManager.state,
                viewStateFactory
            )
        }
    }

    /**
     * Casts unchecked, so an event of any other type throws ClassCastException.
     */
    override fun handleEvent(event: Any) = onEvent(event as NotificationsDialogViewEvent)

    fun onEvent(event: NotificationsDialogViewEvent) {
        stateManager.onEvent(event)
    }

    private fun createHeader(data: DetailBaseModel): NotificationsDialogEvent {
        return NotificationsDialogEvent.DialogEvent(data.homeParticipant, data.awayParticipant)
    }

    /**
     * The entity's stored settings as results: a failed read is a failure, which closes the dialog.
     */
    private fun observeSettings(): Flow<LoadResult<SubscriptionResult.Notifications>> =
        notificationsRepository.observeSubscription(entityType).map { result ->
            if (result is SubscriptionResult.Notifications) LoadResult.Data(result, FetchSource.Fetcher)
            else LoadResult.Failure.MessageFailure("notification settings not available", FetchSource.Fetcher)
        }

    /**
     * Suspends until the fresh stream yields its first result, with network state reported through
     * a lock named by stateKey and a fixed name.
     */
    private suspend fun refreshDialog(networkStateManager: NetworkStateManager) {
        widgetRepositoryProvider.duelStore.duelBase
            .stream(StoreRequest.Fresh(trackingScreen))
            .observeNetworkState(
                networkStateManager,
                StateLockRegistry.StateLock(stateKey, "notification_dialog_network_state_key")
            )
            .collectFirstResult()
    }
}
