/*
 * Holds one pushPreferencesChange row: a timestamp, a numeric type and a payload.
 */
package app.store2

data class PushPreferencesChange(
    val timestamp: Long,
    val type: Long,
    val payload: String
)
