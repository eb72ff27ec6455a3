/*
 * Shows a themed favourite toggle for one participant and hands every tap to a toggle handler, and
 * converts a participant descriptor into a notification participant. The composable keeps no
 * toggle state: the caller owns `state` and must change it through `onStateChanged` for the UI to
 * follow.
 */
package app.favorites2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.platform.LocalContext
import app.image.model.ImageDescriptor
import app.ui.actions.FavoriteActionsComponent
import app.feature.DialogFactory
import eu.ralravik.multiplatform.libs.notificationssettings.data.NotificationParticipant
import eu.ralravik.multiplatform.repository.model.entity.TeamSide
import app.solnobex.MyTeamsToggleHandler
import ui.theme.LsTheme

@Composable
fun MyTeamsIcon(
    myTeamsToggleHandler: MyTeamsToggleHandler,
    dialogFactory: DialogFactory,
    myTeamsParticipant: ImageDescriptor,
    state: Boolean,
    onStateChanged: (Boolean) -> Unit
) {
    LsTheme {
        // Keyed by participant id so the toggle is tied to its participant
        key(myTeamsParticipant.getName()) {
            val context = LocalContext.current
            // Captured at composition, so the handler gets the value shown before the tap
            // alongside the newly requested value.
            val isEnabled: Boolean = state
            // The handler gets the context, dialog factory and callback, so any dialog or state
            // change happens there, not here.
            FavoriteActionsComponent.favoriteActions(
                isEnabled,
                { isChecked: Boolean ->
                    myTeamsToggleHandler.toggleFavourite(
                        context,
                        dialogFactory,
                        isChecked,
                        myTeamsParticipant,
                        isEnabled,
                        onStateChanged,
                    )
                },
            )
        }
    }

}

/**
 * Copies name, url and image in that order; the side is always HOME and the final flag always
 * false, whatever the participant.
 */
fun toNotificationParticipant(participant: ImageDescriptor): NotificationParticipant =
    NotificationParticipant(
        participant.getName(),
        participant.getUrl(),
        participant.getImage(),
        TeamSide.HOME,
        false,
    )
