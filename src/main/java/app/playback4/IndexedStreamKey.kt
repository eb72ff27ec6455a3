/*
 * Parcelable holder of four track-coordinate ints. It can be built only from a Parcel: the primary
 * constructor reads the fields positionally in the order writeToParcel writes them. toStreamKey
 * turns the holder into a Media3 StreamKey.
 */
package app.playback4

import android.os.Parcel
import android.os.Parcelable
import androidx.media3.common.StreamKey as PeriodGroupTrackKey

class IndexedStreamKey(parcel: Parcel) : Parcelable {
    val streamIndex: Int
    val periodIndex: Int
    val groupIndex: Int
    val trackIndex: Int

    init {
        // The leading version int is consumed to keep the read position aligned, but its value is
        // not checked.
        parcel.readInt() // version
        streamIndex = parcel.readInt()
        periodIndex = parcel.readInt()
        groupIndex = parcel.readInt()
        trackIndex = parcel.readInt()
    }

    /**
     * streamIndex is dropped, so two keys differing only in streamIndex map to the same StreamKey.
     */
    fun toStreamKey() = PeriodGroupTrackKey(periodIndex, groupIndex, trackIndex)

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "IndexedStreamKey(streamIndex: $streamIndex, periodIndex: $periodIndex, groupIndex: $groupIndex, trackIndex: $trackIndex)"
    }

    /**
     * Field order must match the init block exactly, since reading is purely positional and a swap
     * would silently mix up the indices.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1) // version
        dest.writeInt(streamIndex)
        dest.writeInt(periodIndex)
        dest.writeInt(groupIndex)
        dest.writeInt(trackIndex)
    }

    companion object CREATOR : Parcelable.Creator<IndexedStreamKey> {
        override fun createFromParcel(source: Parcel): IndexedStreamKey {
            return IndexedStreamKey(source)
        }

        override fun newArray(size: Int): Array<IndexedStreamKey?> {
            return arrayOfNulls(size)
        }
    }
}
