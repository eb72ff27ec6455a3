/*
 * Exposes a mutable collection through a synchronized view and forwards every query and change to
 * that view. Iteration runs over a copy taken when the iterator is created, so later changes to
 * the collection do not affect an iteration in progress. Removing through the iterator goes back
 * through the wrapper's own remove.
 */
package app.player5

import java.io.Serializable
import java.util.ArrayList
import java.util.Collections

class SynchronizedCollectionWrapper<E>(collection: MutableCollection<E>): MutableCollection<E>, Serializable {
    private val delegate = Collections.synchronizedCollection(collection)

    override val size: Int
        get() = count()

    fun count(): Int = delegate.size

    override fun isEmpty(): Boolean = delegate.isEmpty()

    override fun iterator() = SnapshotIterator()

    override fun contains(element: E): Boolean = delegate.contains(element)

    override fun containsAll(elements: Collection<E>): Boolean = delegate.containsAll(elements)

    override fun add(element: E) = delegate.add(element)

    override fun addAll(elements: Collection<E>) = delegate.addAll(elements)

    override fun clear() = delegate.clear()

    override fun remove(element: E) = delegate.remove(element)

    /**
     * The argument is copied into a set before the bulk removal, so each membership check during
     * the removal is a set lookup.
     */
    override fun removeAll(elements: Collection<E>) = delegate.removeAll(elements.toSet())

    override fun retainAll(elements: Collection<E>) = delegate.retainAll(elements.toSet())

    // Iterates over a copy of the collection; remove() deletes the last returned element from the wrapper.
    inner class SnapshotIterator: MutableIterator<E> {
        private var lastReturned: E? = null
        // The ArrayList constructor reads the synchronized view's contents in a single call, which
        // takes that view's lock.
        private val iterator = ArrayList(delegate).iterator()

        override fun hasNext() = iterator.hasNext()

        override fun next() = iterator.next().also { lastReturned = it }

        override fun remove() {
            // Removes the first element equal to the last returned one, which may sit at a
            // different position. Nothing happens before next() has run or when the last returned
            // value was null.
            lastReturned?.let { this@SynchronizedCollectionWrapper.remove(it) }
        }
    }
}
