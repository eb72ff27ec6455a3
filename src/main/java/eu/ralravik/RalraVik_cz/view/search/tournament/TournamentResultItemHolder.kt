/*
 * Tournament search row: its constructor runs after the base init hides the league icon, then
 * shows it.
 */
package eu.ralravik.RalraVik_cz.view.search.tournament

import android.view.View
import eu.ralravik.RalraVik_cz.view.search.resultItem.SearchResultItemHolder

class TournamentResultItemHolder : SearchResultItemHolder {
    constructor(view: View) : super(view) {
        myLeagueIconView.visibility = View.VISIBLE
    }
}
