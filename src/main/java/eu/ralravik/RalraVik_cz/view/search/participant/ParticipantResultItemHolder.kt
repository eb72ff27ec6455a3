/*
 * Participant search row: its constructor runs after the base init hides the teams icon, then
 * makes it visible.
 */
package eu.ralravik.RalraVik_cz.view.search.participant

import android.view.View
import eu.ralravik.RalraVik_cz.view.search.resultItem.SearchResultItemHolder

class ParticipantResultItemHolder : SearchResultItemHolder {
    constructor(view: View) : super(view) {
        myTeamsIconView.visibility = View.VISIBLE
    }

}
