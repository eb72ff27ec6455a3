/*
 * Binds a list layout once and exposes its RecyclerView, a clickable view, a title TextView and a
 * constraint Group to callers.
 */
package eu.ralravik.RalraVik_cz.view.fragment.detail.rowsExpandable

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.RecyclerListBinding

class RowsExpandableHolder(view: View) {
	val binding = RecyclerListBinding.bind(view)
	val listViewExpand: RecyclerView = binding.recyclerView
	val viewForClick: View = binding.firstView
	val textExpand: TextView = binding.titleView
	/**
	 * Setting the visibility of this Group applies it to every view the Group references.
	 */
	val viewsExpand: Group = binding.groupView
}
