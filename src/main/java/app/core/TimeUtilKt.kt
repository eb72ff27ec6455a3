/*
 * Helpers for wall-clock time in seconds as a Double and for converting to and from milliseconds.
 */
package app.core

import java.util.TimeZone

fun formatDecimal(value: Double, decimals: Int = 3): String = String.format("%.${decimals}f", value)

fun nowSeconds(): Double = System.currentTimeMillis().millisToSeconds()

fun timeZoneOffsetSeconds(): Int = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 1000

fun hasPassed(seconds: Double): Boolean = nowSeconds() > seconds

/**
 * Truncates toward zero, e.g. 1.2345 seconds gives 1234 ms.
 */
fun Double.secondsToMillis(): Long = (this * 1000).toLong()

fun Long.millisToSeconds(): Double = this * 0.001
