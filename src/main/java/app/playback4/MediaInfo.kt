/*
 * Parcelable metadata for a playable item in which every field except id is optional.
 * writeToParcel emits a version-2 positional layout of every field but the thumbnail, which it
 * stores in BitmapCache under "MediaInfo_" plus id. createFromParcel reads the same layout back
 * and fetches the thumbnail from that cache. It also accepts version-1 parcels by leaving the four
 * newest fields null. Nullable numbers, booleans and dates go through paired app.util5 writer and
 * reader extensions, so any change on one side needs the matching change on the other.
 */
package app.playback4

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable
import app.player5.BitmapCache
import app.util5.readNullableBoolean
import app.util5.readDate
import app.util5.readInteger
import app.util5.readNullableLong
import app.util5.writeBoolean
import app.util5.writeDate
import app.util5.writeInteger
import app.util5.writeLong
import java.util.Date

class MediaInfo(
    val id: String,
    val externalId: String? = null,
    val originalTitle: String? = null,
    val localTitle: String? = null,
    val episodeTitle: String? = null,
    val totalDuration: Long? = null,
    val liveStream: Boolean? = null,
    val productCategory: ProductCategory? = null,
    val seriesTitle: String? = null,
    val thumbnail: Bitmap? = null,
    val ageLimit: Int? = null,
    val premiereDate: Date? = null,
    val annotation: String? = null,
    val seasonNumber: Int? = null,
    val episodeNumber: Int? = null,
    val liveChannelNumber: Int? = null,
    val liveChannelName: String? = null
) : Parcelable {

    /**
     * Parcelled by ordinal, so reordering, removing or inserting constants changes how already
     * written parcels decode. Only appending at the end keeps old ordinals meaning the same thing.
     */
    enum class ProductCategory {
        MOVIE,
        EPISODE,
        BONUS,
        TRAILER,
        VIDEOPART,
        LIVESTREAM,
        SIMULCAST,
        SERIES,
        SEASON,
        COLLECTION,
        PROMOTION,
        BUNDLE
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares all seventeen constructor fields, including the thumbnail Bitmap. Any field added
     * here must also be folded into hashCode to keep the two consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MediaInfo) return false
        if (id != other.id) return false
        if (externalId != other.externalId) return false
        if (originalTitle != other.originalTitle) return false
        if (localTitle != other.localTitle) return false
        if (episodeTitle != other.episodeTitle) return false
        if (totalDuration != other.totalDuration) return false
        if (liveStream != other.liveStream) return false
        if (productCategory != other.productCategory) return false
        if (seriesTitle != other.seriesTitle) return false
        if (thumbnail != other.thumbnail) return false
        if (ageLimit != other.ageLimit) return false
        if (premiereDate != other.premiereDate) return false
        if (annotation != other.annotation) return false
        if (seasonNumber != other.seasonNumber) return false
        if (episodeNumber != other.episodeNumber) return false
        if (liveChannelNumber != other.liveChannelNumber) return false
        if (liveChannelName != other.liveChannelName) return false
        return true
    }

    /**
     * Uses a 31-multiplier fold in the same field order as equals, and each null contributes 0.
     * For example, an item with only id set hashes to id.hashCode() times 31 sixteen times,
     * wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (externalId?.hashCode() ?: 0)
        result = 31 * result + (originalTitle?.hashCode() ?: 0)
        result = 31 * result + (localTitle?.hashCode() ?: 0)
        result = 31 * result + (episodeTitle?.hashCode() ?: 0)
        result = 31 * result + (totalDuration?.hashCode() ?: 0)
        result = 31 * result + (liveStream?.hashCode() ?: 0)
        result = 31 * result + (productCategory?.hashCode() ?: 0)
        result = 31 * result + (seriesTitle?.hashCode() ?: 0)
        result = 31 * result + (thumbnail?.hashCode() ?: 0)
        result = 31 * result + (ageLimit?.hashCode() ?: 0)
        result = 31 * result + (premiereDate?.hashCode() ?: 0)
        result = 31 * result + (annotation?.hashCode() ?: 0)
        result = 31 * result + (seasonNumber?.hashCode() ?: 0)
        result = 31 * result + (episodeNumber?.hashCode() ?: 0)
        result = 31 * result + (liveChannelNumber?.hashCode() ?: 0)
        result = 31 * result + (liveChannelName?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MediaInfo(id=$id, externalId=$externalId, originalTitle=$originalTitle, localTitle=$localTitle, episodeTitle=$episodeTitle, totalDuration=$totalDuration, isLiveStream=$liveStream, productCategory=$productCategory, seriesTitle=$seriesTitle, thumbnail=$thumbnail, ageLimit=$ageLimit, premiereDate=$premiereDate, annotation=$annotation, seasonNumber=$seasonNumber, episodeNumber=$episodeNumber, liveChannelNumber=$liveChannelNumber, liveChannelName=$liveChannelName)"
    }

    /**
     * The version is written first, and every later value is located purely by position. A new
     * field must go after liveChannelName, with a higher version number here and a matching
     * version check in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(2) // version
        dest.writeString(id)
        dest.writeString(externalId)
        dest.writeString(originalTitle)
        dest.writeString(localTitle)
        dest.writeString(episodeTitle)
        dest.writeLong(totalDuration)
        dest.writeBoolean(liveStream)
        // A null category is encoded as -1, which the reader maps back to null. Otherwise the enum
        // ordinal is written.
        dest.writeInt(productCategory?.ordinal ?: -1)
        dest.writeString(seriesTitle)
        dest.writeInteger(ageLimit)
        dest.writeDate(premiereDate)
        dest.writeString(annotation)
        dest.writeInteger(seasonNumber)
        dest.writeInteger(episodeNumber)
        dest.writeInteger(liveChannelNumber)
        dest.writeString(liveChannelName)
        // The bitmap is not parcelled; it is handed over through the cache instead
        BitmapCache.putBitmap("MediaInfo_$id", thumbnail)
    }

    companion object CREATOR : Parcelable.Creator<MediaInfo> {

        /**
         * Reads values in exactly the order writeToParcel wrote them. Any mismatch shifts every
         * following field.
         */
        override fun createFromParcel(parcel: Parcel): MediaInfo {
            // Decides whether the four fields added in version 2 are present further on.
            val version = parcel.readInt()
            // id is always written non-null, so !! only fails on a parcel not produced by
            // writeToParcel.
            val id = parcel.readString()!!
            val externalId = parcel.readString()
            val originalTitle = parcel.readString()
            val localTitle = parcel.readString()
            val episodeTitle = parcel.readString()
            val totalDuration = parcel.readNullableLong()
            val liveStream = parcel.readNullableBoolean()
            val productTypeOrdinal = parcel.readInt()
            // -1 means no category. Any other ordinal indexes values(), so 1 yields EPISODE, while
            // an ordinal at or beyond the enum size throws ArrayIndexOutOfBoundsException.
            val productCategory = if (productTypeOrdinal >= 0)
                ProductCategory.values()[productTypeOrdinal] else null
            val seriesTitle = parcel.readString()
            val ageLimit = parcel.readInteger()
            val premiereDate = parcel.readDate()
            val annotation = parcel.readString()
            // Version-1 parcels end after annotation, so these four fields become null rather than
            // reading past the data.
            val seasonNumber = if (version > 1) parcel.readInteger() else null
            val episodeNumber = if (version > 1) parcel.readInteger() else null
            val liveChannelNumber = if (version > 1) parcel.readInteger() else null
            val liveChannelName = if (version > 1) parcel.readString() else null
            // The thumbnail never travels inside the parcel. It comes only from this cache lookup,
            // using the same key writeToParcel stored it under.
            val thumbnail = BitmapCache.getBitmap("MediaInfo_$id")
            return MediaInfo(
                id, externalId, originalTitle, localTitle, episodeTitle, totalDuration,
                liveStream, productCategory, seriesTitle, thumbnail, ageLimit, premiereDate,
                annotation, seasonNumber, episodeNumber, liveChannelNumber, liveChannelName
            )
        }

        /**
         * Required by Parcelable.Creator. It returns an empty array of the requested size for the
         * framework to fill.
         */
        override fun newArray(size: Int): Array<MediaInfo?> {
            return arrayOfNulls(size)
        }
    }
}
