/*
 * Builds action-bar entries for a participant's notification bell. A tap and a long press each
 * start a coroutine in the presenter's viewModelScope that reads two flags: whether system
 * notifications are allowed and whether push is enabled in the general settings. Both handlers
 * check the same cases in the same order: both flags off, then system off only, then push off
 * only. A tap ends by opening the notification dialog. A long press flips the mute state of a
 * TeamEntity key through navigatorFacade.setMuted. Turning push on from the confirm dialog sends
 * ChangeGeneralSettings(true) and then unmutes that same key.
 */
package app.notifications

import actionbar.ActionBarItem
import actionbar.ActionBarItemHolder
import actionbar.ActionBarPresenter
import app.analytics2.AnalyticsEvent as Analytics
import eu.ralravik.RalraVik_cz.EventListActivity
import eu.ralravik.multiplatform.libs.notificationssettings.data.NotificationParticipant
import app.notificationdialog.NotificationsDialogLauncher
import app.notifications2.NotificationEntity
import app.push.prefs.templateState
import app.push3.NotificationChannelManager
import config.ConfigFactory
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import notifications.settings.BaseNotificationSettingsViewModel
import notifications.settings.awaitPushEnabled

internal class ParticipantNotificationRowFactory(
    private val actionBarPresenter: ActionBarPresenter,
    private val notificationDialogLauncher: NotificationsDialogLauncher,
    private val resolverMultiplatform: ConfigFactory,
    private val eventListActivity: EventListActivity,
    private val generalSettingsProvider: BaseNotificationSettingsViewModel,
    private val notificationManagerWrapper: NotificationChannelManager,
    private val itemFactory: SettingsDialogs,
) {

    /**
     * Wraps the given button so that a tap goes to onPermissionDialogResult and a long press goes
     * to onBellDialogResult. Nothing runs until the user acts, and each press starts a new
     * coroutine.
     */
    fun createItem(
        item: ActionBarItem.Button,
        participant: NotificationParticipant,
        eventId: Int,
        systemSettingsNavigationCallback: () -> Unit
    ): ActionBarItemHolder {
        return ActionBarItemHolder(
            actionBarItem = item,
            clickAction = {
                onPermissionDialogResult(
                    systemSettingsNavigationCallback,
                    eventId,
                    participant,
                    it
                )
            },
            longClickAction = {
                onBellDialogResult(
                    participant,
                    systemSettingsNavigationCallback,
                    eventId,
                    it
                )
            }
        )
    }

    /**
     * Tap handler. The when picks the first matching case, so the "both off" branch must stay
     * above the two single-flag branches, or it would never be reached.
     */
    private fun onPermissionDialogResult(
        systemSettingsNavigationCallback: () -> Unit,
        eventId: Int,
        participant: NotificationParticipant,
        it: ActionBarItem
    ) {
        actionBarPresenter.viewModelScope.launch {
            // The system flag is read before awaitPushEnabled suspends, so the two flags may be
            // read at slightly different moments.
            val systemNotificationsWereAllowed = notificationManagerWrapper.isEnabled()
            val pushWasEnabled = awaitPushEnabled(generalSettingsProvider, this)
            when {
                // When both flags are off, the dialog gets false and the settings view model. The
                // system-only case below passes true and null instead.
                !systemNotificationsWereAllowed && !pushWasEnabled -> itemFactory.showSystemSettingsDialog(
                    eventListActivity.dialogFactory,
                    false,
                    generalSettingsProvider,
                    systemSettingsNavigationCallback
                )

                // This branch is reached only when push is on but system notifications are
                // blocked.
                !systemNotificationsWereAllowed -> itemFactory.showSystemSettingsDialog(
                    eventListActivity.dialogFactory,
                    true,
                    null,
                    systemSettingsNavigationCallback
                )

                // System notifications are allowed here but push is off. Accepting the dialog runs
                // launchEnableBellFlow, which also opens the notification dialog afterwards.
                !pushWasEnabled -> {
                    itemFactory.showConfirmDialog(
                        { launchEnableBellFlow(participant, eventId) },
                        eventListActivity.dialogFactory
                    )
                }

                else -> notificationDialogLauncher.show(
                    eventListActivity,
                    eventId,
                    null,
                    participant,
                    null,
                    Analytics.FeatureType.TEAM_BELL
                )
            }
        }
    }

    /**
     * Long-press handler. It takes the participant's template state from the first emission of the
     * subscriptions flow before reading either permission flag.
     */
    private fun onBellDialogResult(
        participant: NotificationParticipant,
        systemSettingsNavigationCallback: () -> Unit,
        eventId: Int,
        it: ActionBarItem
    ) {
        actionBarPresenter.viewModelScope.launch {
            // One-shot projection of the subscriptions flow.
            val subscriptions = eventListActivity.navigatorFacade.observeSubscriptions().first()
            val currentSettings = subscriptions.templateState(participant.id)
            val systemNotificationsWereAllowed = notificationManagerWrapper.isEnabled()
            val pushWasEnabled = awaitPushEnabled(generalSettingsProvider, this)
            // With everything allowed, the bell simply toggles the participant's mute state.
            when {
                // Any missing flag, or a muted state, sends control to the inner when. For
                // example, a muted participant with both flags on reaches the inner else and is
                // unmuted. An unmuted participant with both flags on goes to the outer else and
                // gets setMuted(id, true).
                currentSettings.isMuted() || !pushWasEnabled || !systemNotificationsWereAllowed -> {
                    when {
                        !systemNotificationsWereAllowed && !pushWasEnabled -> {
                            itemFactory.showSystemSettingsDialog(
                                eventListActivity.dialogFactory,
                                false,
                                generalSettingsProvider,
                                systemSettingsNavigationCallback
                            )
                        }

                        !systemNotificationsWereAllowed -> {
                            itemFactory.showSystemSettingsDialog(
                                eventListActivity.dialogFactory,
                                true,
                                null,
                                systemSettingsNavigationCallback
                            )
                        }

                        // Unlike the tap path, the callback here enables push and unmutes but does
                        // not open the notification dialog.
                        !pushWasEnabled -> {
                            itemFactory.showConfirmDialog(
                                {
                                    enableAndLaunchBell(participant, eventId)
                                },
                                eventListActivity.dialogFactory
                            )
                        }

                        else -> {
                            // Reached only when the participant is muted and both flags are on, so
                            // !isMuted() passes false and unmutes.
                            val notificationId = NotificationEntity.TeamEntity(
                                participant.id,
                                itemFactory.resolveId(eventId, resolverMultiplatform)
                            )
                            eventListActivity.navigatorFacade.setMuted(notificationId, !currentSettings.isMuted())
                        }
                    }
                }

                else -> {
                    val notificationId = NotificationEntity.TeamEntity(
                        participant.id,
                        itemFactory.resolveId(eventId, resolverMultiplatform)
                    )
                    eventListActivity.navigatorFacade.setMuted(notificationId, !currentSettings.isMuted())
                }
            }
        }
    }

    /**
     * The steps run in order inside one coroutine: enable push, unmute, then show the dialog. This
     * way the dialog opens only after the mute write has been called.
     */
    private fun launchEnableBellFlow(
        participant: NotificationParticipant,
        eventId: Int
    ) {
        actionBarPresenter.viewModelScope.launch {
            generalSettingsProvider.onViewEvent(
                BaseNotificationSettingsViewModel.ViewEvent.ChangeGeneralSettings(true)
            )
            // The key combines participant.id with the id resolved from eventId. It matches the
            // key the long-press toggle writes, so both paths update the same entry.
            val notificationId = NotificationEntity.TeamEntity(
                participant.id,
                itemFactory.resolveId(eventId, resolverMultiplatform)
            )
            eventListActivity.navigatorFacade.setMuted(notificationId, false)
            notificationDialogLauncher.show(
                eventListActivity,
                eventId,
                null,
                participant,
                null,
                Analytics.FeatureType.TEAM_BELL
            )
        }
    }

    /**
     * The settings event is sent right away on the calling thread. Only the unmute is deferred to
     * a coroutine, so the two steps are not awaited together.
     */
    private fun enableAndLaunchBell(participant: NotificationParticipant, eventId: Int) {
        generalSettingsProvider.onViewEvent(
            BaseNotificationSettingsViewModel.ViewEvent.ChangeGeneralSettings(true)
        )
        actionBarPresenter.viewModelScope.launch {
            // This builds the same TeamEntity key as the other paths, so the unmute lands on the
            // entry the bell toggles.
            val notificationId = NotificationEntity.TeamEntity(
                participant.id,
                itemFactory.resolveId(eventId, resolverMultiplatform)
            )
            eventListActivity.navigatorFacade.setMuted(notificationId, false)
        }
    }
}
