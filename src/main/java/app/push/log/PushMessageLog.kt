/*
 * Holds a log text and its time, which default to empty and zero.
 */
package app.push.log

data class PushMessageLog(
    val text: String = "",
    val time: Long = 0L
)
