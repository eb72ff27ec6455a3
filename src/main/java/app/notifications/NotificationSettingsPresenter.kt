/*
 * Drives the notification bell in an action bar. A click or refresh on the holder from
 * createNotificationItem launches a coroutine in the action bar presenter's viewModelScope, which
 * reads the system notification flag and the awaited push setting. When either is off, the flow
 * stops at a dialog from SettingsDialogs. Otherwise, or after the user confirms enabling push,
 * updateNotificationSettings writes the event's subscription to the repository and may then open
 * the notification dialog. Sport ids pass through resolveStatusId before any repository write or
 * dialog call, so every GameEntity built here carries the resolved id.
 */
package app.notifications

import actionbar.ActionBarItem
import actionbar.ActionBarItemHolder
import actionbar.ActionBarPresenter
import app.analytics2.AnalyticsEvent
import app.notificationdialog.NotificationsDialogLauncher
import app.notifications.settings.NotificationsEventData
import app.notifications2.NotificationEntity
import app.notifications2.NotificationSubscriptionRepository
import app.push3.NotificationChannelManager
import config.ConfigFactory
import eu.ralravik.RalraVik_cz.EventListActivity
import eu.ralravik.multiplatform.libs.notificationssettings.data.NotificationParticipant
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import notifications.mapping.createNotificationsSettings
import notifications.settings.BaseNotificationSettingsViewModel
import notifications.settings.SettingsStateReader

class NotificationSettingsPresenter(
    private val actionBarPresenter: ActionBarPresenter,
    private val notificationDialogLauncher: NotificationsDialogLauncher,
    private val resolverMultiplatform: ConfigFactory,
    private val eventListActivity: EventListActivity,
    private val generalSettingsProvider: BaseNotificationSettingsViewModel,
    private val notificationManagerWrapper: NotificationChannelManager,
    private val notificationsSettingsRepository: NotificationSubscriptionRepository,
    private val itemFactory: SettingsDialogs,
) {

    /**
     * Click runs the permission flow and refresh runs the mute toggle flow. Both get the same
     * callback, which is handed on to the system settings dialog and runs only after that dialog's
     * positive button.
     */
    fun createNotificationItem(
        item: ActionBarItem.Button,
        notificationsEventData: NotificationsEventData,
        systemSettingsNavigationCallback: () -> Unit
    ): ActionBarItemHolder {
        return ActionBarItemHolder(
            content = item,
            onItemClick = {
                requestNotificationPermission(
                    notificationsEventData,
                    systemSettingsNavigationCallback
                )
            },
            onRefresh = {
                saveNotificationSettings(
                    notificationsEventData,
                    systemSettingsNavigationCallback
                )
            }
        )
    }

    /**
     * Returns the sport id from the config built for this id, or the input id unchanged when that
     * config has no sport.
     */
    private fun resolveStatusId(id: Int): Int {
        return itemFactory.resolveId(id, resolverMultiplatform)
    }

    /**
     * Checks in order for both switches off, the system switch off, then push off. The first match
     * shows a dialog and writes nothing. With both switches on, the event is subscribed or
     * unsubscribed with no mute change, and the notification dialog opens afterwards. onSuccess
     * reaches only the system settings dialog.
     */
    fun requestNotificationPermission(
        notificationsEventData: NotificationsEventData,
        onSuccess: () -> Unit
    ) {
        actionBarPresenter.viewModelScope.launch {
            val isSystemEnabled =
                notificationManagerWrapper.isEnabled
            val isPushEnabled = SettingsStateReader.awaitPushEnabled(
                viewModel = generalSettingsProvider,
                scope = this@launch
            )
            when {
                // The view model is passed only in this case, so confirming this dialog also turns
                // the general setting on before system settings open.
                !isSystemEnabled && !isPushEnabled -> {
                    showSettingsDialog(false, generalSettingsProvider, onSuccess)
                }
                !isSystemEnabled -> {
                    showSettingsDialog(true, null, onSuccess)
                }
                !isPushEnabled -> {
                    // This true becomes fireEvent inside showNotificationDialog, so confirming
                    // also opens the notification dialog after the write.
                    showNotificationDialog(notificationsEventData, true)
                }
                else -> {
                    updateNotificationSettings(
                        notificationsEventData = notificationsEventData,
                        isMuted = null,
                        fireEvent = true
                    )
                }
            }
        }
    }

    fun saveNotificationSettings(
        notificationsEventData: NotificationsEventData,
        onSuccess: () -> Unit
    ) {
        actionBarPresenter.viewModelScope.launch {
            // first() takes one snapshot of the subscriptions and stops collecting, so later
            // changes do not rerun this block.
            val subscriptions: List<NotificationEntity> = notificationsSettingsRepository.observeSubscriptions().first()
            val notificationSettings = createNotificationsSettings(
                subscriptions = subscriptions,
                eventId = notificationsEventData.id,
                participants = notificationsEventData.participants.map(NotificationParticipant::id)
            )
            val isSystemEnabled = notificationManagerWrapper.isEnabled
            val isPushCurrentlyEnabled = SettingsStateReader.awaitPushEnabled(
                viewModel = generalSettingsProvider,
                scope = this@launch
            )
            // The mute state read here is inverted again in the else branch below, which makes
            // this flow a toggle.
            val shouldSubscribe = !notificationSettings.isMuted
            val shouldAskForSubscriptionPermission =
                shouldSubscribe && isPushCurrentlyEnabled && isSystemEnabled
            // shouldAskForSubscriptionPermission is true only when the event is unmuted and both
            // switches are on, and that case falls straight to the else branch. Otherwise the
            // first three branches test the switches as in requestNotificationPermission. Example:
            // stored isMuted=true with system and push on; no dialog branch matches, so the else
            // branch writes isMuted=false and opens no notification dialog.
            when {
                !shouldAskForSubscriptionPermission && !isSystemEnabled && !isPushCurrentlyEnabled -> {
                    showSettingsDialog(false, generalSettingsProvider, onSuccess)
                }

                !shouldAskForSubscriptionPermission && !isSystemEnabled -> {
                    showSettingsDialog(true, null, onSuccess)
                }

                !shouldAskForSubscriptionPermission && !isPushCurrentlyEnabled -> {
                    // Passing false means that confirming enables push and stores isMuted=false
                    // without opening the notification dialog.
                    showNotificationDialog(notificationsEventData, false)
                }

                else -> {
                    updateNotificationSettings(
                        notificationsEventData = notificationsEventData,
                        isMuted = !notificationSettings.isMuted,
                        fireEvent = false
                    )
                }
            }
        }
    }

    private fun showSettingsDialog(
        isSystemSettingEnabled: Boolean,
        viewModel: BaseNotificationSettingsViewModel?,
        onSuccess: () -> Unit
    ) {
        itemFactory.showSystemSettingsDialog(
            dialogFactory = eventListActivity.dialogFactory,
            isNotificationsEnabled = isSystemSettingEnabled,
            viewModel = viewModel,
            systemSettingsNavigationCallback = onSuccess
        )
    }

    /**
     * The isMuted argument is used only as fireEvent for the later write, and that write always
     * stores isMuted=false. The write runs in a newly launched coroutine because the dialog
     * callback is not a suspend context.
     */
    private fun showNotificationDialog(notificationsEventData: NotificationsEventData, isMuted: Boolean) {
        itemFactory.showConfirmDialog({
            // Enable the general notification settings
            generalSettingsProvider.dispatchEvent(
                BaseNotificationSettingsViewModel.ViewEvent.ChangeGeneralSettingsEvent(
                    enabled = true
                )
            )
            actionBarPresenter.viewModelScope.launch {
                updateNotificationSettings(
                    notificationsEventData = notificationsEventData,
                    isMuted = false,
                    fireEvent = isMuted
                )
            }
        }, eventListActivity.dialogFactory)
    }

    /**
     * A null isMuted leaves the mute state untouched on the unsubscribe path and is passed
     * unchanged to subscribe on the other path.
     */
    private suspend fun updateNotificationSettings(
        notificationsEventData: NotificationsEventData,
        isMuted: Boolean?,
        fireEvent: Boolean
    ) {
        val eventId = notificationsEventData.id

        // Branches on the Boolean returned by unsubscribe(eventId). On true, only the mute flag is
        // written, using an entity with no participants.
        if (notificationsSettingsRepository.unsubscribe(eventId)) {
            isMuted?.let {
                notificationsSettingsRepository.setMuted(
                    game = NotificationEntity.GameEntity(
                        eventId = notificationsEventData.id,
                        sportId = resolveStatusId(notificationsEventData.sportId),
                        participants = emptyList(),
                    ),
                    muted = isMuted,
                )
            }
        } else {
            // The subscribe path stores the resolved sport id and the ids of all the event's
            // participants.
            val sportId = resolveStatusId(notificationsEventData.sportId)
            val participants = notificationsEventData.participants.map { it.id }


            notificationsSettingsRepository.subscribe(
                game = NotificationEntity.GameEntity(
                    eventId = eventId,
                    sportId = sportId,
                    participants = participants,
                ),
                isMuted = isMuted
            )
        }

        if (fireEvent) {
            // yield suspends once so other ready coroutines on this dispatcher can run before the
            // dialog is shown.
            yield()
            // The dialog gets the resolved sport id and the event id, with no project or live
            // view, and is tagged with the GAMES_BELL feature.
            notificationDialogLauncher.show(
                context = eventListActivity,
                resolveStatusId(notificationsEventData.sportId), notificationsEventData.id,
                projectId = null,
                eventLiveView = null,
                feature = AnalyticsEvent.FeatureType.GAMES_BELL
            )
        }
    }
}
