/*
 * Holds one pushGeneralPreferencesChange row, which is deleted by its timestamp.
 */
package app.store2

data class PushGeneralPreferencesChange(
    val timestamp: Long,
    val payload: String
)
