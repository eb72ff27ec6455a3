/*
 * Pairs a row view with the binding object built for it, kept untyped as Any.
 */
package app.adapter2

import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class BindingViewHolder(view: View, val binding: Any) : RecyclerView.ViewHolder(view) {
    companion object {
        const val RECYCLE_LIMIT = 8
    }
}
