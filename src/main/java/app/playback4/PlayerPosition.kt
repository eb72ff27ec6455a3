/*
 * Holds a player resume point, made up of a window index and a position, as Parcelable.
 * writeToParcel and the private Parcel constructor must use the same order, Int then Long, or
 * restored values are corrupted.
 */
package app.playback4

import android.os.Parcel
import android.os.Parcelable

/**
 * atStart is a body property computed once from the constructor values. It is therefore left out
 * of equals, hashCode, toString and the parcel, and is recomputed after unparceling.
 */
data class PlayerPosition(
    val window: Int,
    val position: Long
) : Parcelable {
    // A player start position default of 0 seconds
    val atStart = window == 0 && position == 0L

    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(window)
        parcel.writeLong(position)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlayerPosition> = object : Parcelable.Creator<PlayerPosition> {
            override fun createFromParcel(source: Parcel): PlayerPosition {
                return PlayerPosition(source)
            }

            override fun newArray(size: Int): Array<PlayerPosition?> {
                return arrayOfNulls(size)
            }
        }
    }
}
