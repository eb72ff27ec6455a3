/*
 * Holds the steps shared by the follow-prompt handlers. It builds a snackbar anchored on the
 * activity, decides whether the notification prompt applies, and opens the notifications dialog.
 * The decision combines the follow flag, the participant's current subscription state from the
 * repository, and the activity's favorite toggle. Handlers call confirmAndNotify first and then
 * choose between the dialog and the snackbar.
 */
package app.notification.prompt

import android.view.View
import app.analytics2.AnalyticsEvent.FeatureType
import app.favorites2.isFavoriteToggleEnabled
import app.feature.ResourceIds2
import app.feature.ViewIds
import app.notifications2.NotificationSubscriptionRepository
import notificationsettings.NotificationSubscriptions
import app.notificationdialog.NotificationsDialogLauncher
import com.google.android.material.snackbar.Snackbar
import eu.ralravik.RalraVik_cz.BaseRalraVikActivity
import eu.ralravik.multiplatform.libs.notificationssettings.data.NotificationParticipant
import kotlinx.coroutines.flow.first
import translation.StringResolver

class ParticipantNotifier(
    private val dialogLauncher: NotificationsDialogLauncher,
    private val notificationsSettingsRepository: NotificationSubscriptionRepository,
    private val translate: StringResolver
) {

    fun showSnackbar(activity: BaseRalraVikActivity): Snackbar {
        // The same view is used as the snackbar's parent and as its anchor.
        val root = activity.findViewById<View>(ViewIds.snackbarAnchor)
        // The snackbar is returned unshown, so callers can add an action before calling show().
        val snackbar = Snackbar.make(root, translate.getTranslation(ResourceIds2.snackbarMessage), Snackbar.LENGTH_LONG)
        snackbar.setAnchorView(root)
        return snackbar
    }

    suspend fun confirmAndNotify(
        activity: BaseRalraVikActivity,
        notificationParticipant: NotificationParticipant,
        followAction: Boolean
    ): Boolean {
        // When it is not a follow action, the method returns before reading the repository.
        if (!followAction) return false
        val isFavoriteToggleEnabled =
            notificationParticipant.isParticipantSubscriptionEnabled()

        // Both checks must pass; && skips the activity check when the subscription is disabled.
        return isFavoriteToggleEnabled && activity.isFavoriteToggleEnabled()
    }

    /**
     * Takes only the first emission of the subscriptions flow as a snapshot and suspends until one
     * arrives; the lookup uses the receiver's id.
     */
    suspend fun NotificationParticipant.isParticipantSubscriptionEnabled(): Boolean {
        return notificationsSettingsRepository
            .observeSubscriptions()
            .first()
            .let { NotificationSubscriptions.find(it, id) }.isEnabled
    }

    fun openFeatureDialog(
        activity: BaseRalraVikActivity,
        participant: NotificationParticipant,
        sportId: Int,
        originFeature: FeatureType
    ) {
        // Opens the dialog for the participant only, with no event or player selected.
        dialogLauncher.show(
            activity = activity,
            sportId = sportId,
            eventId = null,
            selectedParticipant = participant,
            selectedPlayer = null,
            feature = originFeature
        )
    }
}
