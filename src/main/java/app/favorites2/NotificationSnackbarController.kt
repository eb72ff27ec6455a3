package app.favorites2

import android.app.Activity
import android.content.Context
import app.analytics2.AnalyticsEvent
import app.feature.ResourceIds2
import app.feature.ViewIds
import app.notificationdialog.NotificationsDialogLauncher
import app.notifications2.NotificationEntity
import app.notifications2.NotificationSubscriptionRepository
import app.push.prefs.eventState
import com.google.android.material.snackbar.Snackbar
import config.ConfigFactory
import config.Settings2
import eu.ralravik.RalraVik_cz.BaseRalraVikActivity
import eu.ralravik.RalraVik_cz.MyGamesCache
import eu.ralravik.multiplatform.libs.push.data.NotificationEntityType
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.yield
import translation.StringResolver

class NotificationSnackbarController(
    private val configResolver: ConfigFactory,
    private val dialogLauncher: NotificationsDialogLauncher,
    private val notificationsSettingsRepository: NotificationSubscriptionRepository,
    private val translate: StringResolver,
) {

    private suspend fun resolveEntryEnabled(
        entry: MyGamesCache.EventEntry,
        participantIds: List<String>
    ): Boolean {
        // Takes only the current subscription snapshot; later changes are not observed here.
        val settings = notificationsSettingsRepository.observeSubscriptions().first()
        val result = settings.eventState(
            entry.eventId,
            participantIds
        )
        return result.isSubscribed
    }

    suspend fun showEntrySnackbar(
        activity: BaseRalraVikActivity,
        entry: MyGamesCache.EventEntry,
        sportId: Int,
        participantIds: List<String>,
        isChecked: Boolean,
        configEnabled: Boolean
    ) {
        val notificationsSnackBar = makeSnackbar(
            activity,
            if (isChecked) translate.getTranslation(ResourceIds2.checkedEntryMessage) else translate.getTranslation(ResourceIds2.uncheckedEntryMessage),
            Snackbar.LENGTH_LONG
        )
        // The settings action needs both the sport's notification config and the favorite toggle
        // to be enabled.
        val snackbarActionEnabled = configEnabled && activity.isFavoriteToggleEnabled()
        // Only duel entries can get the settings action; every other entry shows the plain
        // message.
        if (entry.isDuelEntry) {
            val isEnabled = resolveEntryEnabled(entry, participantIds)
            // The action is offered only while the entry is subscribed, so it is omitted after
            // unsubscribing.
            if (isEnabled && snackbarActionEnabled) {
                val dialogMessage = translate.getTranslation(ResourceIds2.settingsActionLabel)
                notificationsSnackBar.setAction(dialogMessage) {
                    dialogLauncher.show(
                        activity,
                        sportId,
                        entry.eventId,
                        null,
                        null,
                        AnalyticsEvent.FeatureType.EV_LIST_TOAST
                    )
                }
            }
            notificationsSnackBar.show()
        } else {
            notificationsSnackBar.show()
        }
    }

    fun makeSnackbar(activity: Activity, message: String, duration: Int): Snackbar {
        val snackbar = Snackbar.make(
            activity.findViewById(ViewIds.snackbarAnchor),
            message,
            duration
        )
        // Anchors to the same container it is shown in, so the snackbar is laid out relative to
        // that view.
        snackbar.setAnchorView(activity.findViewById(ViewIds.snackbarAnchor))

        return snackbar
    }

    fun showSnackbarMessage(activity: BaseRalraVikActivity, isChecked: Boolean) {
        val undoNotificationsSnackBar = makeSnackbar(
            activity, if (isChecked) translate.getTranslation(ResourceIds2.checkedMessage) else translate.getTranslation(ResourceIds2.uncheckedMessage),
            Snackbar.LENGTH_SHORT
        )
        undoNotificationsSnackBar.show()
    }

    suspend fun showIconNotification(
        context: Context,
        model: MyGamesIconModel,
        isChecked: () -> Boolean
    ) {
        val config = configResolver.createFor(Settings2.forSport(model.entry.sportIdValue))
        // Subscriptions are keyed by the parent sport when the config has one, otherwise by the
        // entry's own sport id.
        val sportId = config.parentSport?.id ?: model.entry.sportIdValue

        val participantIds = model.participantIds
        val gameEntity = NotificationEntity.GameEntity(
            model.entry.eventId,
            sportId,
            participantIds
        )

        notificationsSettingsRepository.updateParticipantSubscriptions(gameEntity)
        // Suspends briefly after the update so the snapshot read in resolveEntryEnabled is more
        // likely to include the new subscription.
        yield()

        // Without a BaseRalraVikActivity in the context chain the subscription is still updated
        // but no snackbar is shown.
        context.findActivity()?.let { activity ->
            showEntrySnackbar(
                activity,
                model.entry,
                sportId,
                participantIds,
                isChecked(),
                config.notifications.isEnabled()
            )
        }
    }

    suspend fun showSpecificNotification(
        context: Context,
        model: MyGamesIconModel,
        isChecked: () -> Boolean
    ) {
        // Switches the entry to the SPECIFIC entity type instead of updating participant
        // subscriptions.
        notificationsSettingsRepository.updateEntityType(
            NotificationEntityType.SPECIFIC,
            model.entry.eventId
        )
        yield()

        context.findActivity()?.let { activity ->
            showSnackbarMessage(activity, isChecked())
        }
    }

    suspend fun showNotificationByFlag(
        showAsIcon: Boolean,
        context: Context,
        model: MyGamesIconModel,
        isChecked: () -> Boolean
    ) {
        // Icon mode updates participant subscriptions and may offer the settings action; otherwise
        // only the entity type changes and a short message is shown.
        if (showAsIcon) {
            showIconNotification(context, model, isChecked)
        } else {
            showSpecificNotification(context, model, isChecked)
        }
    }
}
