/*
 * Holds a divider row's view without binding any of its children.
 */
package eu.ralravik.RalraVik_cz.view.sidemenu

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class MenuDelimiterViewHolder(val root: View) : RecyclerView.ViewHolder(root)
