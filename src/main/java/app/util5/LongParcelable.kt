/*
 * Parcelable wrapper that lets a nullable Long go into a Bundle, and writeToParcel and CREATOR
 * must agree on its flag-then-value layout.
 */
package app.util5

import android.os.Parcel
import android.os.Parcelable

class LongParcelable(val value: Long?) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(output: Parcel, flags: Int) {
        // A leading 0 marks a null value, 1 is followed by the long.
        if (value == null) {
            output.writeInt(0)
        } else {
            output.writeInt(1)
            output.writeLong(value)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LongParcelable> {
            override fun createFromParcel(input: Parcel) =
                LongParcelable(if (input.readInt() == 0) null else input.readLong())

            override fun newArray(size: Int): Array<LongParcelable?> =
                arrayOfNulls(size)
        }
    }
}
