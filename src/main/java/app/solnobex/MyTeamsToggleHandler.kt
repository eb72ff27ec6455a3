/*
 * Adds or removes a participant in the My Teams repository and reports the new state through a
 * caller callback. toggleFavourite picks the path. Adding checks capacity first, then either shows
 * the full dialog or toggles the entry and logs analytics. Removing goes through
 * addTeamAndShowSnackbar, which toggles the entry and shows a short snackbar on the activity. Both
 * paths build the entry from the participant's name and count.
 */
package app.solnobex

import android.content.Context
import android.view.View
import app.analytics2.AnalyticsEvent.AnalyticsEventType
import app.analytics2.AnalyticsEvent.AnalyticsParam
import app.analytics2.AnalyticsLogger
import app.feature.DialogFactory
import app.favorites2.findActivity
import app.feature.MyTeamsStorage
import app.feature.ResourceIds2
import app.feature.ViewIds
import app.image.model.ImageDescriptor
import com.google.android.material.snackbar.Snackbar
import data.favourites.MyTeamsRepository
import eu.ralravik.RalraVik_cz.BaseRalraVikActivity
import translation.StringResolver

class MyTeamsToggleHandler(
    private val analytics: AnalyticsLogger,
    private val myTeamsRepository: MyTeamsRepository,
    private val translate: StringResolver
) {

    fun toggleFavourite(
        context: Context,
        dialogFactory: DialogFactory,
        add: Boolean,
        participant: ImageDescriptor,
        favourite: Boolean,
        onStateChanged: (Boolean) -> Unit
    ) {
        if (add) {
            // When the repository is full, nothing is stored, the callback is not called and no
            // analytics are logged; only the dialog appears.
            if (myTeamsRepository.isFull()) {
                showDialog(dialogFactory)
            } else {
                myTeamsRepository.toggleTeam(MyTeamsStorage.TeamEntry(participant.name, participant.count))
                onStateChanged.invoke(true)
                // The participant's count is sent as the sport id, and the event type depends on
                // whether the request came from a favourite.
                analytics.setIntParam(AnalyticsParam.SPORT_ID, participant.count)
                        .setNullableStringParam(AnalyticsParam.PARTICIPANT_ID, participant.name)
                        .trackUserProperty(if (favourite) AnalyticsEventType.ADD_MY_TEAM_FAV else AnalyticsEventType.ADD_MY_TEAMS)
            }
        } else {
            // If the context does not lead to an activity, nothing is toggled and the callback is
            // never invoked.
            context.findActivity()?.apply {
                addTeamAndShowSnackbar(this, participant) { onStateChanged.invoke(false) }
            }
        }
    }

    fun addTeamAndShowSnackbar(activity: BaseRalraVikActivity, participant: ImageDescriptor, callback: () -> Unit) {
        myTeamsRepository.toggleTeam(MyTeamsStorage.TeamEntry(participant.name, participant.count))
        callback.invoke()

        val view: View = activity.findViewById(ViewIds.snackbarAnchor)
        val snackbar: Snackbar = Snackbar.make(view, translate.getTranslation(ResourceIds2.snackbarMessage), Snackbar.LENGTH_SHORT)
        snackbar.setAnchorView(view)
        snackbar.show()
    }

    /**
     * Shows the dialog used instead of adding a team when the repository is full.
     */
    fun showDialog(dialogFactory: DialogFactory) {
        val title = translate.getTranslation(ResourceIds2.teamsFullDialogTitle)
        val message = translate.getTranslation(ResourceIds2.teamsFullDialogMessage)
        dialogFactory.showConfirmDialog(title, message, null, { dialog, _ -> dialog.dismiss() })
    }
}
