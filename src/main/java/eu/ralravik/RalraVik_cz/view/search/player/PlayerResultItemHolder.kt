/*
 * Player search row: its constructor keeps the teams icon invisible, matching the base default.
 */
package eu.ralravik.RalraVik_cz.view.search.player

import android.view.View
import eu.ralravik.RalraVik_cz.view.search.resultItem.SearchResultItemHolder

class PlayerResultItemHolder : SearchResultItemHolder {
    constructor(view: View) : super(view) {
        myTeamsIconView.visibility = View.INVISIBLE
    }

}
