/*
 * Holds the winner icon view of a row, looked up once from the root.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item.filler

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.feature.ViewIds

class WinLoseIconHolder(root: View) {
    val winnerIcon = root.findViewById<AppCompatTextView>(ViewIds.winnerIcon)
}
