/*
 * Holds the views of a racing row. The init block runs before the property initializers below it
 * and hides the two odd views when the layout has them. The other views are cast without null
 * checks, so each must be present in the layout, while eventOddX and eventListOdds stay untouched.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item

import app.feature.ViewIds
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import eu.ralravik.RalraVik_cz.view.favorites.MyGamesIconViewLegacy

class RacingMyTeamsEventHolder(val root: View) {
    init {
        hideOddView(ViewIds.eventOdd1)
        hideOddView(ViewIds.eventOdd2)

    }
    @JvmField var myGamesButtonLegacy = root.findViewById(ViewIds.myGamesButton) as MyGamesIconViewLegacy
    @JvmField val raceName = root.findViewById(ViewIds.raceName) as TextView
    @JvmField val playerCountryFlag = root.findViewById(ViewIds.playerCountryFlag) as ImageView
    @JvmField val result = root.findViewById(ViewIds.result) as TextView
    @JvmField val eventOddX = root.findViewById(ViewIds.eventOddX) as TextView

    private fun hideOddView(viewId: Int){
        root.findViewById<View?>(viewId)?.visibility = View.GONE
    }

    @JvmField val eventListOdds: View = root.findViewById(ViewIds.eventListOdds)
}
