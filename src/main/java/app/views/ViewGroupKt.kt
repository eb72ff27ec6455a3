/*
 * Walks a ViewGroup's children by index, either one level or, through ContactFormInjector with
 * ViewChildrenMapper, to descendants.
 */
package app.views

import android.view.View
import android.view.ViewGroup

fun ViewGroup.getChildAtOrThrow(index: Int) =
    getChildAt(index)
        ?: throw IndexOutOfBoundsException("Index: $index, Size: $childCount")

fun ViewGroup.childrenSequence() = Sequence { childIterator() }

fun ViewGroup.descendantsSequence(): Sequence<View> {
    val mapper = ViewChildrenMapper
    return Sequence { ContactFormInjector(childrenSequence().iterator(), mapper) }
}

fun ViewGroup.childIterator(): MutableIterator<View> = object : MutableIterator<View> {

    private var index = 0

    override fun next(): View =
        getChildAt(index++) ?: throw IndexOutOfBoundsException()

    override fun hasNext(): Boolean = index < childCount

    // Stepping index back first keeps the walk aligned: after next() returned child 2, index is 3;
    // removing child 2 sets it to 2, which now holds the former child 3.
    override fun remove() {
        removeViewAt(--index)
    }
}
