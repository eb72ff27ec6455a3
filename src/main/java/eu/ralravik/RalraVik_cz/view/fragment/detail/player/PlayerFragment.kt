/*
 * Shows a player page and keeps the sport, player and section analytics parameters set while the
 * page is in the foreground. onRestoreState parses and stores the arguments, sets the parameters
 * and passes a rebuilt bundle to the base fragment. onPause clears the parameters and onResume
 * sets them again from the stored arguments.
 */
package eu.ralravik.RalraVik_cz.view.fragment.detail.player

import app.analytics2.AnalyticsEvent.AnalyticsParam.PLAYER_ID
import app.analytics2.AnalyticsEvent.AnalyticsParam.SECTION
import app.analytics2.AnalyticsEvent.AnalyticsParam.SPORT_ID
import android.os.Bundle
import app.player.PlayerFragmentArgs
import app.tabs.AdapterBundles

class PlayerFragment : BasePlayerFragment() {

    private var pageArgs: PlayerFragmentArgs? = null

    override fun onRestoreState(arguments: Bundle) {
        val args = PlayerFragmentArgs.fromBundle(arguments)
        // Stored so that onResume and onSaveInstanceState can reuse the parsed arguments.
        pageArgs = args
        val intent = AdapterBundles.playerParentBundle(args.playerId, args.sportId)

        settings.setNullableIntParam(SPORT_ID, args.sportId)
            .setStringParam(PLAYER_ID, args.playerId)
            .setStringParam(SECTION, "PLAYER_PAGE")

        super.onRestoreState(intent)
    }

    override fun onPause() {
        super.onPause()
        // Cleared so another screen does not report this player's identifiers; onResume sets them
        // again.
        settings.clearParam(SPORT_ID)
            .clearParam(PLAYER_ID)
            .clearParam(SECTION)
    }

    override fun onResume() {
        super.onResume()
        pageArgs?.let {
            settings.setNullableIntParam(SPORT_ID, it.sportId)
                .setStringParam(PLAYER_ID, it.playerId)
                .setStringParam(SECTION, "PLAYER_PAGE")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        pageArgs?.let {
            outState.putInt("sportId", it.sportId)
            outState.putString("playerId", it.playerId)
        }
    }
}
