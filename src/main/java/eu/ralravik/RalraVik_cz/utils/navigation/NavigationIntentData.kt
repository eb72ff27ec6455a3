/*
 * Defines the destinations that can be carried inside an Android Intent as Parcelable values. The
 * two simple variants get generated parcel code from @Parcelize. The others write their fields by
 * hand in writeToParcel and read them back in a secondary Parcel constructor, which their CREATOR
 * calls. Reads are positional, so each class's read order must match its write order exactly,
 * field by field and type by type. A nullable tab is stored as an Int flag, 0 for null and 1 for
 * present, followed by the enum name only when present.
 */
package eu.ralravik.RalraVik_cz.utils.navigation

import android.os.Parcel
import android.os.Parcelable

import app.maintabs.MainTab
import eu.ralravik.RalraVik_cz.appLinks.AppLinksModel
import eu.ralravik.multiplatform.navigation.DetailTabs
import kotlinx.parcelize.Parcelize

/**
 * Being sealed, every value is one of the nested classes here, so a when over a
 * NavigationIntentData can cover all cases without an else branch.
 */
sealed interface NavigationIntentData : Parcelable {

    /**
     * The Parcelize plugin generates writeToParcel, the CREATOR and describeContents; dayOffset
     * defaults to 0 when omitted.
     */
    @Parcelize
    data class SportShortcut(val sportId: Int, val dayOffset: Int = 0) : NavigationIntentData

    @Parcelize
    data class MainTabShortcut(val tab: MainTab) : NavigationIntentData

    data class EventDetail(
        val sportId: Int,
        val eventId: String,
        val tab: DetailTabs? = null,
    ) : NavigationIntentData {
        /**
         * Reads in the order writeToParcel writes: Int sportId, String eventId, Int flag, then the
         * tab name only if the flag is non-zero. The !! holds for data this class wrote, because
         * eventId is non-null. DetailTabs.valueOf throws IllegalArgumentException if the stored
         * name matches no constant.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else DetailTabs.valueOf(parcel.readString()!!)
        )

        /**
         * Returns 0 because no file descriptors are written.
         */
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(sportId)
            parcel.writeString(eventId)
            // Example: a null tab writes just [0]; a tab whose name is "X" writes [1, "X"]. The
            // constructor mirrors this by reading the string only after a non-zero flag.
            tab.let {
                if (it == null)
                    parcel.writeInt(0)
                else {
                    parcel.writeInt(1)
                    parcel.writeString(it.name)
                }
            }
        }

        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR = object : Parcelable.Creator<EventDetail> {
                override fun createFromParcel(parcel: Parcel) = EventDetail(parcel)

                // Allocates an array of the requested size with every slot null, for the framework
                // to fill.
                override fun newArray(size: Int): Array<EventDetail?> = arrayOfNulls(size)
            }
        }
    }

    data class EventNotification(
        val sportId: Int,
        val eventId: String,
        val notificationId: Long,
        val notificationEventId: String,
        val tab: DetailTabs?,
    ) : NavigationIntentData {
        /**
         * Layout: Int sportId, String eventId, Long notificationId, String notificationEventId,
         * Int flag, then an optional tab name. Unlike EventDetail, tab has no default, so callers
         * must pass it, even as null.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else DetailTabs.valueOf(parcel.readString()!!)
        )

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(sportId)
            parcel.writeString(eventId)
            parcel.writeLong(notificationId)
            parcel.writeString(notificationEventId)
            // Uses the same flag-then-name encoding for tab as EventDetail.
            tab.let {
                if (it == null)
                    parcel.writeInt(0)
                else {
                    parcel.writeInt(1)
                    parcel.writeString(it.name)
                }
            }
        }

        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR = object : Parcelable.Creator<EventNotification> {
                override fun createFromParcel(parcel: Parcel) = EventNotification(parcel)

                override fun newArray(size: Int): Array<EventNotification?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * All four fields are required and non-null, so the layout has no flag: Int sportId followed
     * by three Strings, in declaration order.
     */
    data class EventEvneDexDetail(
        val sportId: Int,
        val eventId: String,
        val participantId: String,
        val stageId: String,
    ) : NavigationIntentData {
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
        )

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(sportId)
            parcel.writeString(eventId)
            parcel.writeString(participantId)
            parcel.writeString(stageId)
        }

        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR = object : Parcelable.Creator<EventEvneDexDetail> {
                override fun createFromParcel(parcel: Parcel) = EventEvneDexDetail(parcel)

                override fun newArray(size: Int): Array<EventEvneDexDetail?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Layout: Int sportId, String stageId, Long notificationId, String notificationEventId. Any
     * reordering must be applied to both the constructor and writeToParcel.
     */
    data class StageNotification(
        val sportId: Int,
        val stageId: String,
        val notificationId: Long,
        val notificationEventId: String,
    ) : NavigationIntentData {
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readString()!!,
        )

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(sportId)
            parcel.writeString(stageId)
            parcel.writeLong(notificationId)
            parcel.writeString(notificationEventId)
        }

        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR = object : Parcelable.Creator<StageNotification> {
                override fun createFromParcel(parcel: Parcel) = StageNotification(parcel)

                override fun newArray(size: Int): Array<StageNotification?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * The layout starts with a String rather than an Int: articleId, then Int parentProjectId,
     * then Long notificationId.
     */
    data class NewsArticleNotification(
        val articleId: String,
        val parentProjectId: Int,
        val notificationId: Long,
    ) : NavigationIntentData {
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readLong(),
        )

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(articleId)
            parcel.writeInt(parentProjectId)
            parcel.writeLong(notificationId)
        }

        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR = object : Parcelable.Creator<NewsArticleNotification> {
                override fun createFromParcel(parcel: Parcel) = NewsArticleNotification(parcel)

                override fun newArray(size: Int): Array<NewsArticleNotification?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Same first two fields as NewsArticleNotification but no notification id, so the two layouts
     * are not interchangeable.
     */
    data class NewsArticleWidget(
        val articleId: String,
        val parentProjectId: Int
    ) : NavigationIntentData {
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt(),
        )

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(articleId)
            parcel.writeInt(parentProjectId)
        }

        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR = object : Parcelable.Creator<NewsArticleWidget> {
                override fun createFromParcel(parcel: Parcel) = NewsArticleWidget(parcel)

                override fun newArray(size: Int): Array<NewsArticleWidget?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Layout: String entityId, then two Ints, entityType and parentProjectId. Both Ints have the
     * same type, so swapping them on one side only would go undetected and silently mix the values
     * up.
     */
    data class NewsTopicWidget(
        val entityId: String,
        val entityType: Int,
        val parentProjectId: Int
    ) : NavigationIntentData {
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
        )

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(entityId)
            parcel.writeInt(entityType)
            parcel.writeInt(parentProjectId)
        }

        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR = object : Parcelable.Creator<NewsTopicWidget> {
                override fun createFromParcel(parcel: Parcel) = NewsTopicWidget(parcel)

                override fun newArray(size: Int): Array<NewsTopicWidget?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Adds no bytes of its own: the parcel holds exactly AppLinksModel's layout. A reader must
     * therefore already know the data is an AppLink, since nothing in these bytes marks it.
     */
    data class AppLink(val appLinksModel: AppLinksModel) : NavigationIntentData {
        /**
         * Reads by delegating to AppLinksModel's own CREATOR, so the read always matches whatever
         * AppLinksModel.writeToParcel produced.
         */
        constructor(parcel: Parcel) : this(
            AppLinksModel.CREATOR.createFromParcel(parcel)
        )

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Passes flags through unchanged so AppLinksModel handles them as if it had been
            // parcelled directly.
            appLinksModel.writeToParcel(parcel, flags)
        }

        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR = object : Parcelable.Creator<AppLink> {
                override fun createFromParcel(parcel: Parcel) = AppLink(parcel)

                override fun newArray(size: Int): Array<AppLink?> = arrayOfNulls(size)
            }
        }
    }
}
