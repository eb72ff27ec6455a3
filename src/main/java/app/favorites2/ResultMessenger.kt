/*
 * Turns a FavoriteEvent into user feedback. Depending on the event, this is a themed snackbar for
 * an added or removed player, a snackbar whose action opens the player notifications dialog, or a
 * limit dialog. showResult dispatches on the event type, showSnackbar applies the app colours to
 * each snackbar it builds, and launchPlayerDialog is reached only from that snackbar action.
 */
package app.favorites2

import android.view.View
import android.widget.Button

import com.google.android.material.snackbar.Snackbar

import app.analytics2.AnalyticsEvent

import eu.ralravik.RalraVik_cz.BaseRalraVikActivity

import favorites2.FavoriteEvent

import app.notificationdialog.NotificationsDialogLauncher

import app.feature.DialogFactory

import icons.ChevronIcon

import app.config.AppConfigHolder

import com.google.android.material.R

class ResultMessenger(
    private val notificationDialogLauncher: NotificationsDialogLauncher,
) {

    fun showResult(
        activity: BaseRalraVikActivity?,
        view: View?,
        dialogFactory: DialogFactory,
        uiResultDataModel: FavoriteEvent
    ) {
        // Without a view, no snackbar can be anchored, so every event is dropped here, including
        // the limit dialog.
        if (view == null) return

        // Each event subtype maps to exactly one UI reaction, and NoneEvent shows nothing.
        when (uiResultDataModel) {
            is FavoriteEvent.PlayerAddedToFavorites ->
                showSnackbar(view, uiResultDataModel.label, Snackbar.LENGTH_LONG)

            is FavoriteEvent.PlayerAddedToFavoritesWithNotificationDialog ->
                showSnackbar(view, uiResultDataModel.label, Snackbar.LENGTH_LONG, uiResultDataModel.buttonLabel) { view ->
                    launchPlayerDialog(activity, this, uiResultDataModel, view)
                }

            is FavoriteEvent.PlayerRemovedFromFavorites ->
                showSnackbar(view, uiResultDataModel.label, Snackbar.LENGTH_SHORT)

            is FavoriteEvent.PlayerFavoriteLimitReached -> {
                // text is a format pattern filled with the limit; for example, a pattern
                // containing %d with maxLimitValue 5 yields a message showing 5.
                val text = uiResultDataModel.text.format(uiResultDataModel.maxLimitValue)
                dialogFactory.showDialog(
                    title = null,
                    message = text,
                    positive = uiResultDataModel.buttonLabel,
                    negative = null,
                    onPositiveClick = { dialog, _ -> dialog.dismiss() },
                    onNegativeClick = null,
                )
            }

            is FavoriteEvent.NoneEvent -> {}
        }
    }


    private fun showSnackbar(
        view: View,
        message: String,
        duration: Int,
        actionLabel: String? = null,
        action: ((View) -> Unit)? = null
    ) {
        // Colours are resolved against the view's context on each call and reused for both the
        // snackbar and its action button.
        val primaryBackground = ChevronIcon.resolveColor(AppConfigHolder.colors().primaryBackground(), view.context)
        val primaryText = ChevronIcon.resolveColor(AppConfigHolder.colors().primaryText(), view.context)
        val snack = Snackbar.make(view, message, duration)
        snack.setBackgroundTint(primaryBackground)
        snack.setTextColor(primaryText)
        // The action button is styled only when an action is given; the lookup of
        // R.id.snackbar_action can return null, so the styling calls are null-safe.
        if(action != null) {
            val snackActBtn: Button? = snack.view.findViewById(R.id.snackbar_action)
            snackActBtn?.setTextColor(primaryText)
            snackActBtn?.setBackgroundColor(primaryBackground)
            snack.setAction(actionLabel) { action.invoke(it) }
        }
        snack.show()
    }

    private fun launchPlayerDialog(
        activity: BaseRalraVikActivity?,
        messenger: ResultMessenger,
        event: FavoriteEvent,
        view: View
    ) {
        // Tapping the action does nothing when showResult was called without an activity.
        if (activity == null) {
            return
        }
        // The cast holds because the only caller passes a
        // PlayerAddedToFavoritesWithNotificationDialog; any other event here would throw
        // ClassCastException.
        val dialogEvent = event as FavoriteEvent.PlayerAddedToFavoritesWithNotificationDialog
        messenger.notificationDialogLauncher.show(
            activity,
            dialogEvent.sportId,
            eventId = null,
            selectedParticipant = null,
            selectedPlayer = dialogEvent.player,
            feature = AnalyticsEvent.FeatureType.PLAYER_TOAST
        )
    }
}
