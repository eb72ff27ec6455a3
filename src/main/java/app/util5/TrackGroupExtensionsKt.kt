/*
 * Lets a for loop walk a TrackSelectionArray and yield only its non-null selections. hasNext
 * advances past null slots, so next throws if it is called on a null slot without a prior hasNext.
 */
package app.util5

import androidx.media3.exoplayer.trackselection.TrackSelection
import androidx.media3.exoplayer.trackselection.TrackSelectionArray

operator fun TrackSelectionArray.iterator() = object : Iterator<TrackSelection> {
    var index = 0

    override fun next(): TrackSelection {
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
