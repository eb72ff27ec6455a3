package app.util5

import trackselection.TrackGroupHolder
import trackselection.TrackGroupList

operator fun TrackGroupList.iterator() = object : Iterator<TrackGroupHolder> {
    var index = 0

    // hasNext() must run first to skip null slots; otherwise a null entry throws here.
    override fun next(): TrackGroupHolder {
        return get(index++) ?: throw IllegalStateException()
    }

    // Skips empty slots so that next() always finds an entry
    override fun hasNext(): Boolean {
        while (index < length && get(index) == null) {
            index++
        }

        return index < length
    }
}
