/*
 * Dialog variant of the follow prompt. When confirmAndNotify returns true, it opens the
 * notifications dialog directly, tagged TEAM_STAR. Otherwise it shows the plain snackbar with no
 * action.
 */
package app.notification.prompt

import app.analytics2.AnalyticsEvent.FeatureType
import eu.ralravik.RalraVik_cz.BaseRalraVikActivity
import eu.ralravik.multiplatform.libs.notificationssettings.data.NotificationParticipant

class TeamStarNotifier(
    private val delegate: ParticipantNotifier,
) : NotificationHandler() {

    override suspend fun handleParticipant(
        activity: BaseRalraVikActivity,
        notificationParticipant: NotificationParticipant,
        sportId: Int,
        followAction: Boolean
    ) {
        if (delegate.confirmAndNotify(
                activity,
                notificationParticipant,
                followAction
            )
        ) {
            delegate.openFeatureDialog(
                activity = activity,
                participant = notificationParticipant,
                sportId = sportId,
                originFeature = FeatureType.TEAM_STAR
            )

        } else {
            // The snackbar is built only in this branch and is shown at once.
            delegate.showSnackbar(activity).show()
        }
    }
}
