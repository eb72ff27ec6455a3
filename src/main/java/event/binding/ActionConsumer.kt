package event.binding

import android.content.Context
import app.binding.api.ViewBinder
import app.tree.TreeNodeFiller
import app.tree.TreeRow

/**
 * Binds a row's node into a view holder: the holder is lent to the row's reusable binder (a
 * ReusableHolder) for the visit of the row's node tree and taken back afterwards.
 */
class ActionConsumer(
    private val binder: Any?,
    private val filler: TreeNodeFiller?,
) : ViewBinder<Any, TreeRow> {
    @Suppress("UNCHECKED_CAST")
    override fun bind(context: Context, tag: Any, data: TreeRow) {
        val holder = binder as ReusableHolder<Any?>
        holder.value = tag
        filler?.visit(data.node, holder)
        holder.clear()
    }
}
