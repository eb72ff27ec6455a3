/*
 * Holds the views of a standings header row. They are resolved once through MatchStatsBinding.bind
 * on the given root, so callers reach each binding child under a header-specific name.
 */
package eu.ralravik.RalraVik_cz.view.standings

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import app.ui.binding.MatchStatsBinding

class EventStandingRowHeaderViewHolder internal constructor(internal var root: View) {

    val binding: MatchStatsBinding = MatchStatsBinding.bind(root)
    val headerDivisionDivider: View = binding.divider1
    val headerDivision: AppCompatTextView = binding.fourth
    val header: AppCompatTextView = binding.third
    val headerDivider: View = binding.divider2
    val headerContainerLabel: LinearLayout = binding.row
    val columnLabel0: AppCompatTextView = binding.first
    val columnLabel1: AppCompatTextView = binding.second


    /**
     * Starts empty and is not filled here, so any extra column label views must be added by the
     * code that builds the header.
     */
    val columns: MutableList<TextView> = ArrayList()

}
