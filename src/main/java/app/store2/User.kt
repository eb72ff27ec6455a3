/*
 * Holds one user row, where id and hash are required and email and nickname are nullable.
 */
package app.store2

data class User(
    val id: String,
    val hash: String,
    val email: String?,
    val nickname: String?
)
