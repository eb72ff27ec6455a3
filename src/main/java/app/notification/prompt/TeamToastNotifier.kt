/*
 * Snackbar variant of the follow prompt. It shows the snackbar in every case. Only when
 * confirmAndNotify returns true does it add an action button that opens the notifications dialog,
 * tagged TEAM_TOAST.
 */
package app.notification.prompt

import android.view.View
import app.analytics2.AnalyticsEvent.FeatureType
import app.feature.ResourceIds2
import eu.ralravik.RalraVik_cz.BaseRalraVikActivity
import eu.ralravik.multiplatform.libs.notificationssettings.data.NotificationParticipant
import translation.StringResolver

class TeamToastNotifier(
    private val delegate: ParticipantNotifier,
    private val translate: StringResolver,
) : NotificationHandler() {

    override suspend fun handleParticipant(
        activity: BaseRalraVikActivity,
        notificationParticipant: NotificationParticipant,
        sportId: Int,
        followAction: Boolean
    ) {
        // The snackbar is built before the suspending check so the action can be attached to it
        // before it is shown.
        val snackbar = delegate.showSnackbar(activity)
        val shouldNotify = delegate.confirmAndNotify(
            activity, notificationParticipant, followAction
        )

        if (shouldNotify) {
            // The action label comes from the resolver; a tap runs onToastAction with the captured
            // activity, participant and sport.
            snackbar.setAction(
                translate.getTranslation(ResourceIds2.snackbarAction)
            ) { view ->
                onToastAction(activity, notificationParticipant, sportId, view)
            }
        }
        // Runs whether or not an action was added, so a non-follow event still gets the message.
        snackbar.show()
    }

    private fun onToastAction(
        activity: BaseRalraVikActivity,
        notificationParticipant: NotificationParticipant,
        sportId: Int,
        view: View
    ) {
        delegate.openFeatureDialog(
            activity = activity,
            participant = notificationParticipant,
            sportId = sportId,
            originFeature = FeatureType.TEAM_TOAST
        )
    }
}
