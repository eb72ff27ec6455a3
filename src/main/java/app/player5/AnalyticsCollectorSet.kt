package app.player5

/**
 * A set that tells its listener of each element that comes in or goes out. The listener hears of
 * a change before it is made, so it can refuse one by throwing; adding an element already there or
 * removing one that is not changes nothing and tells nothing.
 */
class AnalyticsCollectorSet<T>(
    private val target: MutableSet<T>,
    private val listener: SetListener<T>,
) : MutableSet<T> by target {

    interface SetListener<T> {
        fun onAdd(element: T)

        fun onRemove(element: T)
    }

    override fun add(element: T): Boolean {
        if (element in target) return false
        listener.onAdd(element)
        return target.add(element)
    }

    override fun addAll(elements: Collection<T>): Boolean =
        elements.fold(false) { changed, element -> add(element) || changed }

    override fun remove(element: T): Boolean {
        if (element !in target) return false
        listener.onRemove(element)
        return target.remove(element)
    }

    override fun removeAll(elements: Collection<T>): Boolean =
        elements.fold(false) { changed, element -> remove(element) || changed }

    override fun retainAll(elements: Collection<T>): Boolean =
        removeAll(target.filter { it !in elements })

    override fun clear() {
        removeAll(target.toList())
    }

    // Iterates over a copy, so the listener hears of removals made through the iterator too.
    override fun iterator(): MutableIterator<T> = object : MutableIterator<T> {
        private val snapshot = target.toList().iterator()
        private var last: T? = null

        override fun hasNext(): Boolean = snapshot.hasNext()

        override fun next(): T = snapshot.next().also { last = it }

        override fun remove() {
            @Suppress("UNCHECKED_CAST")
            this@AnalyticsCollectorSet.remove(last as T)
        }
    }
}
