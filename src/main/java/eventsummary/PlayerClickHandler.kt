/*
 * Forwards a video id to the player navigator's onPlayerClick as a one-argument function.
 */
package eventsummary

import app.player.navigation.PlayerNavigator

class PlayerClickHandler(private val playerNavigator: PlayerNavigator) : (String) -> Unit {
    override operator fun invoke(videoId: String) {
        playerNavigator.onPlayerClick(videoId)
    }
}
