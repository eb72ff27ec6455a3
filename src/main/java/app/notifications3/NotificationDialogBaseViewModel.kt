package app.notifications3

import entity.NotificationEntityData
import app.netstate.NetworkStateManager
import eu.ralravik.multiplatform.core.ui.networkState.NetworkStateTag
import eu.ralravik.multiplatform.core.ui.networkState.awaitData
import eu.ralravik.multiplatform.core.ui.networkState.withNetworkState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import notificationsettings.NotificationEntityType
import notificationsettings.NotificationsRepository
import org.koin.core.parameter.parametersOf
import org.koin.mp.KoinPlatform
import repository.NotificationsKey
import repository.WidgetRepositoryProvider
import request.RepositoryRequest
import response.Response
import sections.SectionRowsUseCase
import viewmodel.BaseViewModel
import viewstate.ViewStateProvider
import viewstate.combinedViewStateFlow
import viewstate.viewStateFlow
import viewstate.withoutData

abstract class NotificationDialogBaseViewModel(
    private val entityType: NotificationEntityType,
    private val notificationsRepository: NotificationsRepository,
    private val widgetRepositoryProvider: WidgetRepositoryProvider,
    private val viewStateFactory: NotificationsDialogStateContract,
    stateManagerFactory: (CoroutineScope, suspend (NetworkStateManager) -> Unit) -> NotificationsDialogStateManager,
) : BaseViewModel(), ViewStateProvider {

    /**
     * The state manager is built during construction with refreshDialog as its refresh callback,
     * so it can trigger a fresh network load.
     */
    private val stateManager: NotificationsDialogStateManager = stateManagerFactory(viewModelScope, ::refreshDialog)
    /**
     * Includes the entity type id so view models of different entity types keep separate state
     * keys.
     */
    override val stateKey: String = this::class.simpleName + "-" + entityType.id
    private val trackingScreen: NotificationsKey = NotificationsKey(entityType.id)

    constructor(
        entityType: NotificationEntityType,
        notificationsRepository: NotificationsRepository,
        widgetRepositoryProvider: WidgetRepositoryProvider,
        baseImgUrl: String,
        disallowedNotificationIds: List<NotificationId>,
    ) : this(
        entityType,
        notificationsRepository,
        widgetRepositoryProvider,
        NotificationDialogViewStateMapper(
            entityType.typeId,
            disallowedNotificationIds,
            KoinPlatform.getKoin().get<NotificationDialogHeaderUseCase> { parametersOf(baseImgUrl) },
            KoinPlatform.getKoin().get<SectionRowsUseCase>()
        ),
        { viewModelScope, refreshData ->
            DefaultNotificationsDialogStateManager(entityType, viewModelScope, notificationsRepository, refreshData)
        }
    )

    override fun observeState(
        networkStateManager: NetworkStateManager,
        scope: CoroutineScope
    ): Flow<Response<NotificationsDialogViewState>> {
        // Remote entities combine the network widget stream, which supplies the header, with the
        // repository settings and the local state; other types need no network data.
        return if (entityType is NotificationEntityType.Remote) {
            val networkDataFlow = widgetRepositoryProvider.repositories.notificationDialog
                .stream(RepositoryRequest.Cached(trackingScreen, false))
            combinedViewStateFlow(
                networkDataFlow.map { response ->
                    if (response is Response.Data) {
                        // The header is built from the network entity's name and image, paired
                        // with the settings later by the combined flow.
                        Response.Data(createHeader(response.data), response.origin)
                    } else {
                        withoutData(response)
                    }
                },
                notificationsRepository.observe(entityType),
                stateManager.getState(),
                viewStateFactory
            )
        } else {
            val notificationDialogFlow = notificationsRepository.observe(entityType)
            viewStateFlow(
                notificationDialogFlow.map { response ->
                    if (response is Response.Data) {
                        // Player and Participant types must carry their entity; checkNotNull
                        // throws if it is missing. Any other local type gets a header with no name
                        // or image.
                        val header = when (entityType) {
                            is NotificationEntityType.Player -> HeaderModel.Player(checkNotNull(entityType.player))
                            is NotificationEntityType.Participant -> HeaderModel.Participant(checkNotNull(entityType.participant))
                            else -> HeaderModel.Default(null, null)
                        }
                        Response.Data(header to response.data, response.origin)
                    } else {
                        // Non-data responses are passed through with their data stripped so the
                        // view state can still reflect loading or error.
                        withoutData(response)
                    }
                },
                stateManager.getState(),
                viewStateFactory
            )
        }
    }

    override fun handleEvent(event: Any) = onEvent(event as NotificationsDialogViewEvent)

    fun onEvent(event: NotificationsDialogViewEvent) {
        stateManager.changeState(event)
    }

    private fun createHeader(data: NotificationEntityData): HeaderModel {
        return HeaderModel.Default(data.name, data.image)
    }

    /**
     * Forces a fresh load of the dialog data, reporting progress through the network state manager
     * under this view model's key, and suspends until data arrives.
     */
    private suspend fun refreshDialog(networkStateManager: NetworkStateManager) {
        widgetRepositoryProvider.repositories.notificationDialog
            .stream(RepositoryRequest.Fresh(trackingScreen))
            .withNetworkState(
                networkStateManager,
                NetworkStateTag.Keyed(stateKey, "notification_dialog_network_state_key")
            )
            .awaitData()
    }
}
