/*
 * Holds one lastEmail row, where email may be null.
 */
package app.store2

data class LastEmail(
    val email: String?
)
