/*
 * Resolves the optional My Games icon and date view of a row from its root.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item.filler

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import eu.ralravik.RalraVik_cz.view.favorites.MyGamesIconViewLegacy
import app.feature.ViewIds

class MgIconOrDateHolder(var root: View) {
    /**
     * Both stay null when the layout lacks the view, and users must check for that.
     */
    val myGamesIconLegacy: MyGamesIconViewLegacy?
    val dateView: AppCompatTextView?

    init {
        myGamesIconLegacy = root.findViewById(ViewIds.myGamesIcon)
        dateView = root.findViewById(ViewIds.dateView)
    }
}
