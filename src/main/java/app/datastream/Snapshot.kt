/*
 * A timestamped view of keyed items with fresh and stale flags.
 */
package app.datastream

interface Snapshot : Timestamped {

    val isFresh: Boolean

    val isStale: Boolean

    val key: String?

    val items: List<Any?>
}
