/*
 * Binds a tree node to a view holder by lending the holder's binding to a reusable holder while
 * TreeNodeFiller visits the node.
 */
package app.ui.binders

import adapter.Selectable
import app.adapter2.BindingViewHolder
import app.tree.NodeFiller
import app.tree.TreeNodeFiller
import event.binding.ReusableHolder
import nodes.Node2

class NodeViewBinder(
    nodeFiller: NodeFiller,
    private val viewImpl: ReusableHolder<Any>
) : Selectable {

    private val nodeBinder = TreeNodeFiller(nodeFiller)

    override fun bind(model: Any?, viewHolder: Any?) = bind(model as Node2, viewHolder as BindingViewHolder)

    internal fun bind(model: Node2, viewHolder: BindingViewHolder) {
        // The binding must be set before the visit and cleared after it, so no binding stays held
        // between binds.
        viewImpl.value = viewHolder.binding
        nodeBinder.visit(model, viewImpl)
        viewImpl.clear()
    }
}
