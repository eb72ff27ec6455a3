package app.ui.binding2

import adapter.Selectable
import androidx.recyclerview.widget.RecyclerView

class NullCheckingBinder() : Selectable {
    override fun bind(model: Any?, viewHolder: Any?) = bindModel(model as Any, viewHolder as RecyclerView.ViewHolder)

    /**
     * A null model fails Kotlin's non-null parameter check before this empty body runs.
     */
    fun bindModel(model: Any, viewHolder: RecyclerView.ViewHolder) {
        // doesn't do anything. The whole purpose of this is to crash the code if null is passed in.
    }
}
