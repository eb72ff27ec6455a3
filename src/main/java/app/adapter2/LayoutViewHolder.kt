/*
 * Plain view holder that carries only an inflated row view, with no binding.
 */
package app.adapter2

import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class LayoutViewHolder(view: View) : RecyclerView.ViewHolder(view)
