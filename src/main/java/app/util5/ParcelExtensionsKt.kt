/*
 * Writes and reads nullable date, boolean, int and long values, coding null as Long.MIN_VALUE,
 * Int.MIN_VALUE or -1. Reads must mirror writes in type and order, and a real sentinel value reads
 * back as null.
 */
package app.util5

import android.os.Parcel

import java.util.Date

fun Parcel.readDate(): Date? = readLong().takeIf { it != Long.MIN_VALUE }?.let(::Date)

/**
 * Any int other than -1 and 0 reads as true.
 */
fun Parcel.readNullableBoolean() = readInt().takeIf { it != -1 }?.let { it != 0 }

fun Parcel.readInteger() = readInt().takeIf { it != Int.MIN_VALUE }

fun Parcel.readNullableLong() = readLong().takeIf { it != Long.MIN_VALUE }

fun Parcel.writeDate(date: Date?) = writeLong(date?.time ?: Long.MIN_VALUE)

fun Parcel.writeBoolean(boolean: Boolean?) = writeInt(if (boolean == null) -1 else if (boolean) 1 else 0)

fun Parcel.writeInteger(integer: Int?) = writeInt(integer ?: Int.MIN_VALUE)

fun Parcel.writeLong(long: Long?) = writeLong(long ?: Long.MIN_VALUE)
