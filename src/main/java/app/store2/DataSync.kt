/*
 * Row value that pairs a timestamp and userId with a payload string.
 */
package app.store2

data class DataSync(val timestamp: Long, val userId: String, val payload: String)
