/*
 * Holds the pixel dimensions of a video, built from a media3 Format or a Parcel. Instances are
 * ordered by area and parcelled as width then height.
 */
package app.playback4

import android.os.Parcel
import android.os.Parcelable

import androidx.media3.common.Format

data class VideoSize(
    val width: Int,
    val height: Int
) : Comparable<VideoSize>, Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt()
    )

    constructor(format: Format) : this(
        format.width,
        format.height
    )

    /**
     * Ordering compares area only, so 1920×1080 and 1080×1920 compare as equal while equals still
     * tells them apart. The Int products wrap past Int.MAX_VALUE, and a Format lacking a size
     * gives -1×-1, which is area 1.
     */
    override fun compareTo(other: VideoSize) = (width * height).compareTo(other.width * other.height)

    override fun toString() = "$width×$height"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(width)
        parcel.writeInt(height)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoSize> = object : Parcelable.Creator<VideoSize> {
            override fun createFromParcel(source: Parcel) = VideoSize(source)

            override fun newArray(size: Int) = arrayOfNulls<VideoSize>(size)
        }
    }
}
