package app.views

import android.view.View

/**
 * Walks a view tree depth first: each view comes before its children, and the children of a view
 * come before its next sibling. [childIterator] gives the children of a view, or null for a view
 * that has none.
 */
class ContactFormInjector(
    rootIterator: Iterator<View>,
    private val childIterator: (View) -> Iterator<View>?
) : Iterator<View> {

    // Iterators of the ancestors whose remaining siblings are still to be visited.
    private val stack = ArrayDeque<Iterator<View>>()
    private var iterator: Iterator<View> = rootIterator

    override fun hasNext(): Boolean = iterator.hasNext()

    override fun next(): View {
        val view = iterator.next()
        val children = childIterator(view)
        if (children != null && children.hasNext()) {
            stack.addLast(iterator)
            iterator = children
        } else {
            while (!iterator.hasNext() && stack.isNotEmpty()) {
                iterator = stack.removeLast()
            }
        }
        return view
    }
}
