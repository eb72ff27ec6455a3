/*
 * Wraps the current user; a null user means no stored user.
 */
package app.user3

public data class UserState(
    val user: User?,
)
