package eu.ralravik.RalraVik_cz.view.standings

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import app.ui.binding.MatchStatsBinding

/**
 * Caches the views of one standings header row bound from its root view, so they are looked up
 * once rather than on every bind.
 */
class EventStandingRowHeaderViewHolder internal constructor(internal var root: View) {

    val binding: MatchStatsBinding = MatchStatsBinding.bind(root)
    val headerDivisionDivider: View = binding.divisionDivider
    val headerDivision: AppCompatTextView = binding.headerDivision
    val header: AppCompatTextView = binding.header
    val headerDivider: View = binding.headerDivider
    val headerContainerLabel: LinearLayout = binding.tableHeaderLabel
    val columnLabel0: AppCompatTextView = binding.columnLabel0
    val columnLabel1: AppCompatTextView = binding.columnLabel1


    /**
     * Starts empty; the code shown never fills it.
     */
    val columns: MutableList<TextView> = ArrayList()

}
