/*
 * Packs the notification settings launch arguments into a Bundle and shows a new
 * NotificationsDialogFragment on the activity's support fragment manager under a fixed tag.
 */
package app.notificationdialog

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.analytics2.AnalyticsEvent
import eu.ralravik.multiplatform.favorites.myPlayer.NotificationPlayer
import eu.ralravik.multiplatform.libs.notificationssettings.data.NotificationParticipant

class NotificationsDialogLauncher {
    fun show(
        activity: FragmentActivity,
        sportId: Int,
        eventId: String?,
        selectedParticipant: NotificationParticipant?,
        selectedPlayer: NotificationPlayer?,
        feature: AnalyticsEvent.FeatureType,
    ) {
        NotificationsDialogFragment().apply {
            arguments = Bundle().apply {
                putInt("sportId", sportId)
                // Optional values are stored only when they are non-null, so the fragment's
                // getString returns null for the missing keys.
                if (eventId != null) {
                    putString("eventId", eventId)
                }
                if (selectedParticipant != null) {
                    putString("participantId", selectedParticipant.id)
                    putSerializable("notificationParticipant", selectedParticipant)
                }
                if (selectedPlayer != null) {
                    putString("playerId", selectedPlayer.id)
                    putSerializable("notificationPlayer", selectedPlayer)
                }
                // Stored by enum name so the fragment can rebuild the constant with valueOf; this
                // is the only argument whose absence makes the fragment throw.
                putString("feature", feature.name)
            }
        }.show(
            activity.supportFragmentManager,
            "notifications_settings_tag",
        )
    }
}
