/*
 * Defines a closed set of player event records that can be sorted together and sent through an
 * Android Parcel. Sorting first groups events by the rank that EventTypeIndexer gives each kind.
 * Within one kind, it then orders them by their own payload. Each subclass writes its fields to a
 * Parcel, and its CREATOR reads them back in the same order, with enums sent as their names.
 */
package com.evnorix.ottplayer.utils.events

import android.os.Parcel
import android.os.Parcelable

/**
 * eventId simply receives each subclass's id; being sealed lets the when expressions here and in
 * EventTypeIndexer cover every subclass without an else branch.
 */
sealed class Event(val eventId: Int) : Comparable<Event>, Parcelable {

    override fun compareTo(other: Event): Int = compareByOrder(other)

    fun compareByOrder(other: Event): Int {
        val typeIndex = EventTypeIndexer.instance.typeIndex(this);
        val otherTypeIndex = EventTypeIndexer.instance.typeIndex(other);

        // Equal ranks mean both sides are the same subclass, so the casts below cannot fail; id,
        // and for Position the mode, take no part in the order.
        if (typeIndex == otherTypeIndex) {
            return when (this) {
                is Ad -> {
                    // The type difference is scaled by 10 so it outweighs the event difference,
                    // which is only -1, 0 or 1; e.g. MIDROLL ENDED against PREROLL STARTED gives
                    // 1*10 + 1 = 11.
                    val otherAd = other as Ad
                    ((this.type.ordinal - otherAd.type.ordinal) * 10) +
                            (this.event.ordinal - otherAd.event.ordinal)
                }
                is Position -> this.position.compareTo((other as Position).position)
                is WatchedDuration -> this.duration.compareTo((other as WatchedDuration).duration)
                is End -> this.offset.compareTo((other as End).offset)
            }
        }
        // Different kinds sort as Ad, Position, WatchedDuration, End; e.g. End against Ad yields 3
        // - 0 = 3.
        return typeIndex - otherTypeIndex;
    }

    data class Ad(
        val id: Int,
        val type: AdType,
        val event: AdEvent
    ) : Event(id) {

        enum class AdType { PREROLL, MIDROLL, POSTROLL }
        enum class AdEvent { STARTED, ENDED }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            // Enums travel as names; createFromParcel reads fields in this same order, and valueOf
            // throws on a name it does not know.
            parcel.writeString(type.name)
            parcel.writeString(event.name)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Ad> {
            override fun createFromParcel(parcel: Parcel): Ad = Ad(
                parcel.readInt(),
                AdType.valueOf(parcel.readString()!!),
                AdEvent.valueOf(parcel.readString()!!)
            )
            override fun newArray(size: Int): Array<Ad?> = arrayOfNulls(size)
        }
    }

    data class Position(
        val id: Int,
        val position: Long,
        val mode: SeekMode
    ) : Event(id) {

        enum class SeekMode {
            LOWER, HIGHER_OR_EQUAL
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            parcel.writeLong(position)
            parcel.writeString(mode.name)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Position> {
            override fun createFromParcel(parcel: Parcel): Position = Position(
                parcel.readInt(),
                parcel.readLong(),
                SeekMode.valueOf(parcel.readString()!!)
            )
            override fun newArray(size: Int): Array<Position?> = arrayOfNulls(size)
        }
    }

    data class WatchedDuration(
        val id: Int,
        val duration: Long
    ) : Event(id) {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            parcel.writeLong(duration)

        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<WatchedDuration> {
            override fun createFromParcel(parcel: Parcel): WatchedDuration = WatchedDuration(
                parcel.readInt(),
                parcel.readLong()
            )
            override fun newArray(size: Int): Array<WatchedDuration?> = arrayOfNulls(size)
        }
    }

    data class End(
        val id: Int,
        val offset: Long
    ) : Event(id) {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            parcel.writeLong(offset)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<End> {
            override fun createFromParcel(parcel: Parcel): End = End(
                parcel.readInt(),
                parcel.readLong()
            )
            override fun newArray(size: Int): Array<End?> = arrayOfNulls(size)
        }
    }

}
