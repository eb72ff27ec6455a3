/*
 * Holds app link values such as sport, entity, event, tab ids and url, and flattens them into a
 * Parcel by hand. writeToParcel and AppLinksModelCreator.createFromParcel must keep the same field
 * order. Each nullable Int is written as a presence flag followed by its value.
 */
package eu.ralravik.RalraVik_cz.appLinks

import android.os.Parcel
import android.os.Parcelable
import app.navigation6.SportType

data class AppLinksModel
    (
        val isValid: Boolean,
        val sportId: Int,
        val entityId : String,
        val eventId : String?,
        val entityType: SportType,
        val dayOffset: Int? = null,
        val projectName : String? = null,
        val detailTabId: Int?,
        val url: String? = null,
        val newsTabId: String?,
        val newsTabTypeId : Int?
) : Parcelable {

    override fun describeContents() = 0

    // Parcel has no nullable int, so each nullable Int is written as 0 when absent, or as 1
    // followed by the value. For example, dayOffset = 3 writes 1 then 3, and null writes only 0.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(if (isValid) 1 else 0)
            writeInt(sportId)
            writeString(entityId)
            writeString(eventId)
            // The enum is stored by its name, and the creator's valueOf throws if that name
            // matches no SportType constant.
            writeString(entityType.name)
            if (dayOffset == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(dayOffset)
            }
            writeString(projectName)
            if (detailTabId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(detailTabId)
            }
            writeString(url)
            writeString(newsTabId)
            if (newsTabTypeId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(newsTabTypeId)
            }
        }
    }

    class AppLinksModelCreator : Parcelable.Creator<AppLinksModel> {
        /**
         * Reads fields in exactly the write order. Each readInt() == 0 check consumes the flag,
         * and only a nonzero flag reads the value int that follows it.
         */
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            AppLinksModel(
                    readInt() != 0,
                    readInt(),
                    readString()!!,
                    readString(),
                    SportType.valueOf(readString()!!),
                    if (readInt() == 0) null else readInt(),
                    readString(),
                    if (readInt() == 0) null else readInt(),
                    readString(),
                    readString(),
                    if (readInt() == 0) null else readInt()
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<AppLinksModel>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppLinksModel> = AppLinksModelCreator()
    }
}
