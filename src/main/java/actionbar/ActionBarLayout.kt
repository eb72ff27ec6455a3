/*
 * Renders a map of action bar items as children of the binding's root, chaining RIGHT-positioned
 * items from the parent's right edge and LEFT-positioned items from its left edge. setItems orders
 * the items, then either rebinds existing children when their tags already match the keys in
 * order, or removes every child, recreates them through the item binder and recomputes
 * constraints. Click and long-click events from the binder go to whichever listener is set when
 * the event happens.
 */
package actionbar

import presenter.StagePresenter

import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.LEFT
import androidx.constraintlayout.widget.ConstraintSet.RIGHT
import androidx.constraintlayout.widget.ConstraintSet.TOP

import app.resources3.DimenIds

import app.views.getChildAtOrThrow

class ActionBarLayout(
    actionBarBindingProvider: ActionBarViewBinding,
    actionBarItemItemAdapterFactory: ActionBarItemBinder.ActionBarItemBinderFactory,
    private val constraintSetFactory: () -> ConstraintSet = { ConstraintSet() },
) : StagePresenter<Map<Int, ActionBarItem>> {
    private val layout = actionBarBindingProvider.binding.root

    // These lambdas read the listener fields only when invoked, so listeners set after
    // construction still receive events; with no listener set, a click does nothing.
    private val itemAdapter = actionBarItemItemAdapterFactory.create(
        onClickListener = { view, item -> primaryActionListener?.invoke(view, item) },
        onLongClickListener = { view, item -> secondaryActionListener?.invoke(view, item) },
    )

    private var primaryActionListener: ((Int, ActionBarItem) -> Unit)? = null
    private var secondaryActionListener: ((Int, ActionBarItem) -> Unit)? = null


    // Returns true only when the child count equals the item count and each child's tag equals the
    // key at the same index; e.g. keys [3, 1] match children tagged 3 then 1, but not 1 then 3.
    private fun isLayoutMatching(items: List<Pair<Int, ActionBarItem>>): Boolean {
        if (layout.childCount != items.size) return false
        items.forEachIndexed { index, item ->
            val view = layout.getChildAtOrThrow(index)
            if (view.tag != item.first) {
                return false
            }
        }
        return true
    }

    /**
     * Aligns views on right side to end
     */
    private fun connectChain(
        ids: Map<Int, Int>,
        itemsList: List<Pair<Int, ActionBarItem>>,
        constraintSet: ConstraintSet,
    ): Int? {
        // The fold carries the previous view id: the first item is pinned to the parent's right
        // edge and each next one to the left of the previous. The result is the leftmost view of
        // the group, or null for an empty list.
        return itemsList
            .foldIndexed<Pair<Int, ActionBarItem>, Int?>(null) { index, viewPrev, (buttonIndex, _) ->
                val viewId = ids[buttonIndex] ?: throw RuntimeException("Unknown viewID")
                constraintSet.constrainTopAndBottom(viewId, layout.id)
                if (index == 0) {
                    constraintSet.connect(viewId, RIGHT, layout.id, RIGHT)
                }

                if (viewPrev != null) {
                    constraintSet.connect(viewId, RIGHT, viewPrev, LEFT)
                }

                viewId
            }
    }

    private fun applyConstraints(
        ids: Map<Int, Int>,
        itemsList: List<Pair<Int, ActionBarItem>>,
        itemsListStart: List<Pair<Int, ActionBarItem>>,
    ) {
        val constraintSet = constraintSetFactory()
        constraintSet.clone(layout)

        val chainEndViewId = connectChain(ids, itemsListStart, constraintSet)

        itemsList.foldIndexed<Pair<Int, ActionBarItem>, Int?>(null) { index, viewPrev, (buttonIndex, item) ->
            val viewId = ids[buttonIndex] ?: throw RuntimeException("Unknown viewID")
            constraintSet.constrainTopAndBottom(viewId, layout.id)
            if (index == 0) {
                // Icon sections start flush with the left edge; any other first item gets the
                // start margin.
                val decoration = if (item !is ActionBarItem.MainSectionWithIcon && item !is ActionBarItem.SubSectionWithIcon) {
                    layout.resources.getDimension(DimenIds.actionBarStartMargin).toInt()
                } else {
                    0
                }
                constraintSet.connect(viewId, LEFT, layout.id, LEFT, decoration)
            }

            if (viewPrev != null) {
                constraintSet.connect(viewId, LEFT, viewPrev, RIGHT)
            }

            viewId
        }?.let { chainStartViewId ->
            constraintSet.connect(chainStartViewId, RIGHT, chainEndViewId ?: layout.id, chainEndViewId?.let { LEFT } ?: RIGHT)
        }

        constraintSet.applyTo(layout)
    }

    private fun rebuildViews(
        itemAdapter: ActionBarItemBinder,
        itemsList: List<Pair<Int, ActionBarItem>>,
        itemsListStart: List<Pair<Int, ActionBarItem>>,
    ) {
        // Children are added in the same order as allItems in setItems, which is the order
        // isLayoutMatching and bindItems index by.
        layout.removeAllViews()
        val ids =
            (itemsListStart + itemsList).associateBy({ it.first }, { itemAdapter.createView(it.first, it.second).also(layout::addView).id })

        applyConstraints(ids, itemsList, itemsListStart)
    }

    private fun bindItems(itemAdapter: ActionBarItemBinder, items: List<Pair<Int, ActionBarItem>>) {
        items.forEachIndexed { index, (_, item) ->
            itemAdapter.bindItem(layout.getChildAtOrThrow(index), item)
        }
    }

    private fun ConstraintSet.constrainTopAndBottom(viewId: Int, parentId: Int) {
        connect(viewId, TOP, parentId, TOP)
        connect(viewId, BOTTOM, parentId, BOTTOM)
    }

    override fun setPrimaryActionListener(actionListener: (Int, ActionBarItem) -> Unit) {
        primaryActionListener = actionListener
    }

    fun setSecondaryActionListener(actionListener: (Int, ActionBarItem) -> Unit) {
        secondaryActionListener = actionListener
    }

    override fun setItems(data: Map<Int, ActionBarItem>) {
        // The reversal puts the last RIGHT item in map order at index 0, where it is pinned to the
        // right edge; RIGHT keys 5 then 7 place 7 at the far right with 5 to its left.
        val itemsListStart = data
            .filter { (_, item) -> item.position == ActionBarItemPosition.RIGHT }
            .toList()
            .asReversed()
        val itemsList = data
            .filter { (_, item) -> item.position == ActionBarItemPosition.LEFT }
            .toList()

        val allItems = itemsListStart + itemsList

        if (isLayoutMatching(allItems)) {
            bindItems(itemAdapter, allItems)
        } else {
            rebuildViews(itemAdapter, itemsList, itemsListStart)
        }
    }
}
