/*
 * A plain view holder that only wraps the given item view.
 */
package calendar

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
