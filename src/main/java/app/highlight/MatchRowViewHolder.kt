/*
 * Holds a match row's views for MatchRowBinder; all of them are required except the away current
 * result view, which is nullable.
 */
package app.highlight

import android.view.View
import android.widget.TextView

class MatchRowViewHolder(
    val root: View,
    val homeName: TextView,
    val awayName: TextView,
    val homeResultCurrent: TextView,
    val awayResultCurrent: TextView?,
)
