/*
 * Ranks each Event subclass from 0 to 3; Event.compareByOrder sorts different kinds by these
 * ranks.
 */
package com.evnorix.ottplayer.utils.events

class EventTypeIndexer {

    companion object {
        val instance: EventTypeIndexer = EventTypeIndexer()
    }

    fun typeIndex(it: Event) = when (it) {
        is Event.Ad -> 0
        is Event.Position -> 1
        is Event.WatchedDuration -> 2
        is Event.End -> 3
    }
}
