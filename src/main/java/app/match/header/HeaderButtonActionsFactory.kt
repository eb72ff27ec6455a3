/*
 * Handles a press on a match header audio button. The listener returned by createListener tries
 * three cases in order: if the manager reports audio for the event as available, it plays that
 * event by id; if audio is enabled and the user is not logged in, it opens the login page and
 * stores a deferred play action; otherwise it plays a model built from the event description and
 * URLs at once.
 */
package app.match.header

import belrerel.BelreRelModel
import app.callback.LoginCallbackRepository
import app.navigation6.LoginStartDestination
import app.navigation6.NavigationPage
import app.navigation6.Navigator
import app.user3.UserRepository
import core.AudioCommentsManager

class HeaderButtonActionsFactory(
    val audioEnabled: Boolean,
    val priteDexManager: AudioCommentsManager,
    val loginCallbackRepository: LoginCallbackRepository,
    val navigator: Navigator,
    val userRepository: UserRepository
) {
    /**
     * needsLogin reads audioEnabled and the user's login state each time it runs, so the answer
     * can change between presses.
     */
    fun createListener() = object : HeaderButtonListener {
        override fun onAction(
            eventDescription: HeaderButtonListener.EventDescription,
            audioCommentUrls: List<String>
        ) {
                // This lambda runs only when invoked. The title joins the two names with " - ", so
                // "Home" and "Away" give "Home - Away", and two empty names give " - ".
                val onPlayNow = {
                    priteDexManager.playModel(
                        BelreRelModel(
                            title = "${eventDescription.homeName} - ${eventDescription.awayName}",
                            tournamentTitle = eventDescription.leagueName,
                            urls = audioCommentUrls,
                            eventId = (eventDescription.id),
                            tooltip = null
                        ),
                        null
                    )
                }

                // Availability is checked before login, so an event that is already available
                // plays even when needsLogin would be true.
                if (priteDexManager.isAvailable(eventDescription.id)) {
                    priteDexManager.play(eventDescription.id, null)
                } else if (needsLogin()) {
                    navigator.navigate(NavigationPage.LoginPage(loginStartDestination = LoginStartDestination.AUDIO_COMMENT))
                    // The play action is passed to the repository instead of being run, so
                    // playback now depends on whatever later calls the stored callback.
                    loginCallbackRepository.setCallback(onPlayNow)
                } else {
                    onPlayNow.invoke()
                }
        }

        // Checked on every action, so a login after creation is taken into account
        fun needsLogin() = audioEnabled && !userRepository.isLoggedIn()
    }
}
