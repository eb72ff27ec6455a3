/*
 * Holds the extra row container and its value TextView, looked up once from the row root.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item.filler

import android.view.View
import android.widget.TextView
import app.feature.ViewIds

class EventExtraRowHolder(var root: View) {
    val extraRowLayout = root.findViewById<View>(ViewIds.extraRowLayout)
    val extraRowValue = root.findViewById<TextView>(ViewIds.extraRowValue)
}
