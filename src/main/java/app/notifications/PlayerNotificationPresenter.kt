/*
 * Builds an action-bar bell item for one player, with two handlers that check whether system
 * notifications and the app's push setting are enabled before they act. Each handler launches a
 * coroutine in the action-bar presenter's viewModelScope, reads both flags and picks one outcome:
 * a system-settings dialog, a confirm dialog that turns push on and unmutes the player, or the
 * direct action. The first handler ends by opening the player's notification dialog. The second
 * handler reads the player's current subscription and flips its muted state.
 */
package app.notifications

import actionbar.ActionBarItem
import actionbar.ActionBarItemHolder
import actionbar.ActionBarPresenter
import app.analytics2.AnalyticsEvent
import eu.ralravik.RalraVik_cz.EventListActivity
import app.notifications2.NotificationEntity
import app.notificationdialog.NotificationsDialogLauncher
import app.push3.NotificationChannelManager
import config.ConfigFactory
import eu.ralravik.multiplatform.favorites.myPlayer.NotificationPlayer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import notifications.settings.BaseNotificationSettingsViewModel
import notifications.settings.SettingsStateReader
import subscriptions.SubscriptionMapper

/**
 * The two defaulted parameters are read from eventListActivity when the presenter is built. They
 * therefore use the settings view model and channel manager the activity holds at that moment,
 * unless a caller passes others.
 */
class PlayerNotificationPresenter(
    private val actionBarPresenter: ActionBarPresenter,
    private val notificationDialogLauncher: NotificationsDialogLauncher,
    private val resolverMultiplatform: ConfigFactory,
    private val eventListActivity: EventListActivity,
    private val generalSettingsProvider: BaseNotificationSettingsViewModel = eventListActivity.settingsViewModel,
    private val notificationManagerWrapper: NotificationChannelManager = eventListActivity.notificationManagerWrapper,
    private val itemFactory: SettingsDialogs,
) {


    /**
     * sportId is passed to the dialog launcher and also mapped through itemFactory.resolveId with
     * the config factory to build the PlayerEntity key, so both uses refer to the same sport.
     * systemSettingsNavigationCallback is passed unchanged to every system-settings dialog.
     */
    fun createNotificationDialogItem(
        item: ActionBarItem.Button2,
        player: NotificationPlayer,
        sportId: Int,
        systemSettingsNavigationCallback: () -> Unit,
    ): ActionBarItemHolder {

        // Each handler ignores its argument and does its work in a launched coroutine, so the
        // holder returns before any dialog is shown.
        return ActionBarItemHolder(item, { _ ->
            actionBarPresenter.viewModelScope.launch {
                // Read again on every tap, so a change made in system settings between taps is
                // picked up.
                val systemNotificationsEnabled = notificationManagerWrapper.isEnabled()
                // Waits for the push setting, passing the launched coroutine's scope.
                val pushEnabled = SettingsStateReader.awaitPushEnabled(generalSettingsProvider, this)
                when {
                    // With both off, the dialog gets false and the settings provider. When only
                    // the system switch is off (the next branch), it gets true and no provider.
                    !systemNotificationsEnabled && !pushEnabled -> {
                        itemFactory.showSystemSettingsDialog(
                            eventListActivity.dialogFactory,
                            false, generalSettingsProvider, systemSettingsNavigationCallback
                        )
                    }

                    !systemNotificationsEnabled -> {
                        itemFactory.showSystemSettingsDialog(
                            eventListActivity.dialogFactory,
                            true, null, systemSettingsNavigationCallback
                        )
                    }

                    // When system notifications are on but push is off, confirming runs three
                    // steps in order inside one coroutine: it enables general settings, unmutes
                    // this player, then opens the same dialog as the else branch.
                    !pushEnabled -> {
                        itemFactory.showConfirmDialog(
                            {
                                actionBarPresenter.viewModelScope.launch {
                                    generalSettingsProvider.dispatchEvent(
                                        BaseNotificationSettingsViewModel.ViewEvent.ChangeGeneralSettingsEvent(
                                            true
                                        )
                                    )
                                    eventListActivity.navigatorFacade.setMuted(
                                        NotificationEntity.PlayerEntity(
                                            player.playerId, 
                                            itemFactory.resolveId(sportId, resolverMultiplatform)
                                        ),
                                        false
                                    )
                                    notificationDialogLauncher.show(
                                        eventListActivity,
                                        sportId,
                                        null,
                                        null,
                                        player,
                                        AnalyticsEvent.FeatureType.PLAYER_BELL,
                                    )
                                }

                            }, eventListActivity.dialogFactory
                        )
                    }

                    else -> {
                        // With both enabled, the player's notification dialog opens directly,
                        // tagged with the player-bell feature type for analytics.
                        notificationDialogLauncher.show(
                            eventListActivity,
                            sportId,
                            null,
                            null,
                            player,
                            AnalyticsEvent.FeatureType.PLAYER_BELL,
                        )
                    }
                }
            }
        }, { _ ->
            actionBarPresenter.viewModelScope.launch {
                // Takes only the first value emitted by the subscriptions flow as a snapshot and
                // maps it to this player's setting entity.
                val settingEntity = SubscriptionMapper.fromSubscriptions(
                    eventListActivity.navigatorFacade.observeSubscriptions().first(),
                    player.playerId
                )

                val systemNotificationsEnabled = notificationManagerWrapper.isEnabled()


                val pushEnabled = SettingsStateReader.awaitPushEnabled(generalSettingsProvider, this)
                // Only when everything is enabled and the player is not muted can the mute state be toggled directly
                val shouldSetMuted = !settingEntity.isMuted() && pushEnabled && systemNotificationsEnabled
                // If either flag is off, shouldSetMuted is already false. The first three branches
                // are then chosen by the two flags alone, in the same order as in the first
                // handler.
                when {
                    !shouldSetMuted && !systemNotificationsEnabled && !pushEnabled -> {
                        itemFactory.showSystemSettingsDialog(
                            eventListActivity.dialogFactory,
                            false, generalSettingsProvider, systemSettingsNavigationCallback
                        )
                    }

                    !shouldSetMuted && !systemNotificationsEnabled -> {
                        itemFactory.showSystemSettingsDialog(
                            eventListActivity.dialogFactory,
                            true, null, systemSettingsNavigationCallback
                        )
                    }

                    // Unlike the first handler, confirming here dispatches the general-settings
                    // event before launching the coroutine. It only unmutes the player, and no
                    // dialog opens afterwards.
                    !shouldSetMuted && !pushEnabled -> {
                        itemFactory.showConfirmDialog(
                            {
                                generalSettingsProvider.dispatchEvent(
                                    BaseNotificationSettingsViewModel.ViewEvent.ChangeGeneralSettingsEvent(
                                        true,
                                    )
                                )
                                actionBarPresenter.viewModelScope.launch {
                                    eventListActivity.navigatorFacade.setMuted(
                                        NotificationEntity.PlayerEntity(
                                            player.playerId,
                                            itemFactory.resolveId(
                                                sportId, resolverMultiplatform
                                            ),
                                        ),
                                        false,
                                    )
                                }

                            }, eventListActivity.dialogFactory
                        )
                    }

                    else -> {
                        // Reached only when both flags are on. For example, a muted player gives
                        // setMuted(entity, false), which unmutes it, while an unmuted player gives
                        // setMuted(entity, true).
                        eventListActivity.navigatorFacade.setMuted(
                            NotificationEntity.PlayerEntity(
                                player.playerId,
                                itemFactory.resolveId(sportId, resolverMultiplatform),
                            ),
                            !settingEntity.isMuted(),
                        )
                    }
                }

            }
        })
    }
}
