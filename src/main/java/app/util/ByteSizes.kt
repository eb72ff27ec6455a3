/*
 * Converts a byte array's size into decimal megabytes.
 */
package app.util

private const val A_MEGABYTE_IN_BYTES = 1_000_000

/**
 * Divides by one million, so 2,500,000 bytes gives 2.5.
 */
fun ByteArray.toMegablytes() = size.toDouble().div(A_MEGABYTE_IN_BYTES)
