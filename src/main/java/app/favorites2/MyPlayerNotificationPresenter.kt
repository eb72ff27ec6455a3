/*
 * Handles the player favorite star and bell actions from an action bar. It adds or removes a
 * player from favorites and reports the outcome, and it gates the notification dialog and bell
 * mute toggling behind the system and general push settings. Each public method launches work in
 * the action bar presenter's viewModelScope, reads system state and then general state, and picks
 * one of four branches. Two private helpers run after the user confirms turning general
 * notifications on. Entities written to the repository always carry the id returned by resolveId,
 * while the dialog launcher gets the raw sportId.
 */
package app.favorites2

import actionbar.ActionBarPresenter
import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.actionbar.myplayer.PlayerFavoritesPresenter
import app.analytics2.AnalyticsEvent
import app.config.AppConfig
import app.feature.TabProvider
import app.notificationdialog.NotificationsDialogLauncher
import app.notifications.SettingsDialogs
import app.notifications2.NotificationEntity
import app.notifications2.NotificationSubscriptionRepository
import app.push3.NotificationChannelManager
import config.ConfigFactory
import config.ConfigRegistry
import app.feature.DialogFactory
import eu.ralravik.RalraVik_cz.BaseRalraVikActivity
import eu.ralravik.multiplatform.favorites.myPlayer.NotificationPlayer
import favorites2.FavoriteResult
import favorites2.MyPlayerFavoriteFeature
import favorites2.MyPlayerFavoriteUseCase
import favorites2.isAddedToFavorites
import favorites2.isAddedToFavoritesOrRemoved
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import notifications.settings.BaseNotificationSettingsViewModel
import notifications.settings.awaitPushEnabled
import app.push.prefs.playerState

/**
 * The last two constructor parameters default to a new NotificationsDialogLauncher and the
 * ConfigRegistry object, so callers normally pass only the use cases, repository and settings
 * sources.
 */
class MyPlayerNotificationPresenter(
    private val myPlayerFavoriteUseCase: MyPlayerFavoriteUseCase,
    private val myPlayerSnackBarUseCase: ResultMessenger,
    private val myPlayerUiResultUseCase: MyPlayerFavoriteFeature,
    private val myPlayers: TabProvider,
    private val config: AppConfig,
    private val notificationsSettingsRepository: NotificationSubscriptionRepository,
    private val generalSettingsProvider: BaseNotificationSettingsViewModel,
    private val notificationManagerWrapper: NotificationChannelManager,
    private val notificationDialogLauncher: NotificationsDialogLauncher = NotificationsDialogLauncher(),
    private val resolverMultiplatform: ConfigFactory = ConfigRegistry,
) : PlayerFavoritesPresenter {
    /**
     * Adds or removes the player through the use case, mirrors any change in the player tab, then
     * shows the resulting message. The view is passed as a lambda, so it is only resolved on the
     * main thread after the suspending work has finished.
     */
    override fun onFavoriteClick(
        actionBarPresenter: ActionBarPresenter,
        player: NotificationPlayer,
        sportId: Int,
        context: Context?,
        view: () -> View
    ) {
        actionBarPresenter.viewModelScope.launch {
            // The project id is what both addPlayer and createMessage receive as maxFavoriteLimit.
            val projectId = config.project.id
            val favAddResult = myPlayerFavoriteUseCase.addPlayer(
                playerId = player.id,
                participantId = sportId,
                maxFavoriteLimit = projectId
            )
            // The tab is updated only when the favorite set actually changed, with isAdd true for
            // an addition and false for a removal.
            if (favAddResult.isAddedToFavoritesOrRemoved) {
                myPlayers.updatePlayer(
                    playerId = player.id,
                    sportId = sportId,
                    isAdd = favAddResult.isAddedToFavorites
                )
            }
            val uiResult = myPlayerUiResultUseCase.createMessage(
                result = favAddResult,
                sportId = sportId,
                notificationPlayer = player.takeIf { favAddResult == FavoriteResult.PLAYER_ADDED_TO_FAVORITES_WITH_NOTIFICATION_DIALOG },
                maxFavoriteLimit = projectId,
            )

            // Showing the result touches views, so it runs on the main dispatcher. With a null
            // context, activity is null and DialogFactory is built from null as well.
            withContext(Dispatchers.Main) {
                val activity = context?.findActivity()
                val view = view()
                myPlayerSnackBarUseCase.showResult(
                    activity = activity,
                    view = view,
                    dialogFactory = DialogFactory(context),
                    uiResultDataModel = uiResult
                )
            }
        }
    }

    /**
     * Checks notification settings before opening the player's notification dialog. For example,
     * system off and general on shows the system dialog with isNotificationsEnabled true, while
     * both on opens the dialog immediately.
     */
    override fun showNotificationDialog(
        actionBarPresenter: ActionBarPresenter,
        player: NotificationPlayer,
        sportId: Int,
        systemSettingsNavigationCallback: () -> Unit,
        activity: FragmentActivity
    ) {
        // Throws a ClassCastException unless the activity is a BaseRalraVikActivity.
        val translation = (activity as BaseRalraVikActivity).translate
        val router = (activity as BaseRalraVikActivity).navigator
        val systemSettingsPresenter = SettingsDialogs(translation, router)
        actionBarPresenter.viewModelScope.launch {
            val dialogFactory = DialogFactory(activity)
            // Both reads suspend one after the other, so the branch is chosen only after both have
            // resolved. The general state uses this coroutine as its scope.
            val isSystemEnabled: Boolean = awaitSystemSettingsState()
            val isGeneralEnabled = awaitGeneralSettingsState(this)
            when {
                // Both settings are off, and this is the only branch that hands
                // generalSettingsProvider to the system dialog.
                !isSystemEnabled && !isGeneralEnabled -> {
                    systemSettingsPresenter.showSystemSettingsDialog(
                        dialogFactory,
                        isNotificationsEnabled = false,
                        viewModel = generalSettingsProvider,
                        systemSettingsNavigationCallback = systemSettingsNavigationCallback
                    )
                }

                // Reached only when general is on, because the first branch failed. Here
                // isNotificationsEnabled is true and no view model is passed.
                !isSystemEnabled -> {
                    systemSettingsPresenter.showSystemSettingsDialog(
                        dialogFactory,
                        isNotificationsEnabled = true,
                        viewModel = null,
                        systemSettingsNavigationCallback = systemSettingsNavigationCallback
                    )
                }

                // Only general is off. The positive button runs showDialogOnUi, which turns
                // general settings on, unmutes the player and then opens the notification dialog;
                // nothing else happens here if the user declines.
                !isGeneralEnabled -> systemSettingsPresenter.showConfirmDialog(
                    onPositiveButtonClicked = {
                        showDialogOnUi(actionBarPresenter, player, systemSettingsPresenter, sportId, activity)
                    },
                    dialogFactory = dialogFactory
                )

                else -> {
                    // Both settings are on, so the dialog opens with no event or participant
                    // preselected, tagged with the PLAYER_BELL analytics feature.
                    notificationDialogLauncher.show(
                        activity = activity,
                        sportId = sportId,
                        eventId = null,
                        selectedParticipant = null,
                        selectedPlayer = player,
                        feature = AnalyticsEvent.FeatureType.PLAYER_BELL
                    )
                }
            }
        }
    }

    /**
     * Toggles the player's bell, first routing through settings dialogs when a setting is off.
     */
    override fun showPlayerBellDialog(
        actionBarPresenter: ActionBarPresenter,
        player: NotificationPlayer,
        sportId: Int,
        systemSettingsNavigationCallback: () -> Unit,
        activity: FragmentActivity
    ) {
        val translation = (activity as BaseRalraVikActivity).translate
        val router = (activity as BaseRalraVikActivity).navigator
        val ssPresenter = SettingsDialogs(translation, router)
        actionBarPresenter.viewModelScope.launch {
            val dialogFactory = DialogFactory(activity)
            // first() takes a single snapshot of the current subscriptions rather than observing
            // them, and the player's mute state is read from that snapshot.
            val subscriptions = notificationsSettingsRepository.observeSubscriptions().first()
            val notificationSettings = subscriptions.playerState(player.id)
            val isSystemEnabled: Boolean = awaitSystemSettingsState()
            val isGeneralEnabled = awaitGeneralSettingsState(this)

            // Settings dialogs are only skipped when the player is unmuted and both settings are enabled
            val isMuted = !(!notificationSettings.isMuted() && isGeneralEnabled && isSystemEnabled)
            when {
                // Any disabled setting already makes isMuted true, so the three settings branches
                // are picked by the settings alone, in the same order as in
                // showNotificationDialog.
                isMuted && !isSystemEnabled && !isGeneralEnabled -> {
                    ssPresenter.showSystemSettingsDialog(
                        dialogFactory, false, generalSettingsProvider, systemSettingsNavigationCallback
                    )
                }

                isMuted && !isSystemEnabled -> {
                    ssPresenter.showSystemSettingsDialog(
                        dialogFactory, true, null, systemSettingsNavigationCallback
                    )
                }

                isMuted && !isGeneralEnabled -> {
                    // On confirmation, showBellOnUi turns general settings on and unmutes the
                    // player without opening any dialog.
                    ssPresenter.showConfirmDialog(
                        onPositiveButtonClicked =
                        { showBellOnUi(actionBarPresenter, player, ssPresenter, sportId) }, dialogFactory
                    )
                }

                else -> {
                    // Both settings are on, so the bell flips the stored state. A muted player is
                    // written with setMuted false, and an unmuted one with setMuted true.
                    val translatedId =
                        ssPresenter.resolveId(sportId, resolverMultiplatform)
                    val entity = NotificationEntity.PlayerEntity(
                        entityId = player.id,
                        sportId = translatedId
                    )
                    notificationsSettingsRepository.setMuted(entity, !notificationSettings.isMuted())
                }
            }
        }
    }

    /**
     * Positive action for showNotificationDialog's confirm dialog. All steps run in order in one
     * coroutine, so the notification dialog opens only after setMuted has returned.
     */
    private fun showDialogOnUi(
        viewModel: ActionBarPresenter,
        player: NotificationPlayer,
        systemSettingsPresenter: SettingsDialogs,
        sportId: Int,
        activity: FragmentActivity
    ) {
        viewModel.viewModelScope.launch {
            generalSettingsProvider.onViewEvent(
                BaseNotificationSettingsViewModel.ViewEvent.ChangeGeneralSettings(true)
            )
            val translatedId =
                systemSettingsPresenter.resolveId(sportId, resolverMultiplatform)
            notificationsSettingsRepository.setMuted(
                NotificationEntity.PlayerEntity(
                    entityId = player.id,
                    sportId = translatedId
                ), isMuted = false
            )
            notificationDialogLauncher.show(
                activity = activity,
                sportId = sportId,
                eventId = null,
                selectedParticipant = null,
                selectedPlayer = player,
                feature = AnalyticsEvent.FeatureType.PLAYER_BELL
            )
        }
    }

    /**
     * Positive action for the bell confirm dialog. Unlike showDialogOnUi, the general settings
     * event is sent synchronously before launching, and only the unmute runs in the coroutine.
     */
    private fun showBellOnUi(
        viewModel: ActionBarPresenter,
        player: NotificationPlayer,
        systemSettingsPresenter: SettingsDialogs,
        sportId: Int,
    ) {
        generalSettingsProvider.onViewEvent(
            BaseNotificationSettingsViewModel.ViewEvent.ChangeGeneralSettings(true)
        )

        viewModel.viewModelScope.launch {
            val translatedId =
                systemSettingsPresenter.resolveId(sportId, resolverMultiplatform)
            val playerBellEnable = NotificationEntity.PlayerEntity(
                entityId = player.id,
                sportId = translatedId
            )
            notificationsSettingsRepository.setMuted(playerBellEnable, isMuted = false)
        }
    }

    /**
     * Reports the system-level notification state from notificationManagerWrapper.isEnabled.
     */
    private suspend fun awaitSystemSettingsState() =
        notificationManagerWrapper.isEnabled()

    /**
     * The caller passes the scope of the coroutine it is running in, and awaitPushEnabled receives
     * that scope together with the general settings view model.
     */
    private suspend fun awaitGeneralSettingsState(scope: CoroutineScope): Boolean =
        awaitPushEnabled(generalSettingsProvider, scope)
}
