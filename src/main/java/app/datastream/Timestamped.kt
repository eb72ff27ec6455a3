/*
 * Marks a value with one Long timestamp; Snapshot extends it.
 */
package app.datastream

interface Timestamped {

    val timestamp: Long
}
