/*
 * Keeps an insertion-ordered set as a persistent structure. Each element is a key in a
 * PersistentMapBase, and its value is a PersistentLink to the previous and next elements, while
 * head and tail name the two ends of that chain. add and remove never change this instance: they
 * return a new set built on an updated map, or this one when nothing changes, and iteration walks
 * from head through the map.
 */
package app.persistent

import app.collections2.PersistentMapBase
import app.persistent.internal.ChainEnd
import r0.f_2

class PersistentOrderedSet(
    val head: Any?,
    val tail: Any?,
    val map: PersistentMapBase,
) : AbstractSet<Any?>(), f_2<Any?> {

    override val size: Int
        get() = map.size

    override fun contains(element: Any?): Boolean {
        return map.containsKey(element)
    }

    /**
     * An element already present keeps its place. Adding c to a,b gives b's link a next of c,
     * gives c a link back to b, and makes c the tail while a stays the head.
     */
    override fun add(element: Any?): f_2<Any?> =
        if (map.containsKey(element))
            this
        else if (isEmpty())
            PersistentOrderedSet(element, element, map.put(element, PersistentLink()))
        else PersistentOrderedSet(
            head,
            element,
            map.put(tail, (map[tail]!! as PersistentLink).withNext(element))
                .put(element, PersistentLink(tail))
        )

    /**
     * Removing b from a,b,c relinks a forward to c and c back to a, leaving head and tail as they
     * are. Removing a, which has no previous element, makes b the new head.
     */
    override fun remove(element: Any?): f_2<Any?> {
        val link = map[element] as PersistentLink? ?: return this
        var newMap = map.remove(element)
        if (link.hasPrevious()) {
            val prev = newMap[link.previous]!! as PersistentLink
            newMap = newMap.put(link.previous, prev.withNext(link.next))
        }
        if (link.hasNext()) {
            val next = newMap[link.next]!! as PersistentLink
            newMap = newMap.put(link.next, next.withPrevious(link.previous))
        }
        val newHead = if (!link.hasPrevious()) link.next else head
        val newTail = if (!link.hasNext()) link.previous else tail

        return PersistentOrderedSet(newHead, newTail, newMap)
    }

    override fun iterator(): Iterator<Any?> {
        return PersistentIterator(head, map);
    }

    companion object {
        /**
         * The shared empty set uses ChainEnd for both head and tail.
         */
        private val EMPTY = PersistentOrderedSet(
            head = ChainEnd,
            tail = ChainEnd,
            map = PersistentMapBase.emptyOf()
        )

        fun emptyOf(): f_2<Any?> = EMPTY
    }
}
