/*
 * Reads, inserts and clears the user table. getUser yields at most one row, and each write
 * notifies listeners after its statement runs.
 */
package app.store2

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlDriver

class UserQueries(
    driver: SqlDriver
) : TransacterImpl(driver) {
    fun <T : Any> getUser(mapper: (id: String, hash: String, email: String?, nickname: String?) -> T): Query<T> =
            Query(1741009085, arrayOf("user"), driver, "User.sq", "getAll",
            "SELECT user.id, user.hash, user.email, user.nickname FROM user LIMIT 1") {
            // Email and nickname are read without !!, which matches their nullable User fields.
            cursor ->
        mapper(
            cursor.getString(0)!!,
            cursor.getString(1)!!,
            cursor.getString(2),
            cursor.getString(3)
        )
    }

    fun getUser(): Query<User> = getUser(::User)

    /**
     * bindString accepts null, so a missing email or nickname is stored as SQL NULL.
     */
    fun insertUser(user: User) {
        driver.execute(1638082382, """
        |INSERT INTO user(id, hash, email, nickname)
        |VALUES (?, ?, ?, ?)
        """.trimMargin(), 4) {
            bindString(0, user.id)
            bindString(1, user.hash)
            bindString(2, user.email)
            bindString(3, user.nickname)
        }
        notifyQueries(1638082382) { emit ->
            emit("user")
        }
    }

    /**
     * Notifies listeners on both dataSync and user, so live queries over either table re-run once
     * the users are removed.
     */
    fun deleteAllUsers() {
        driver.execute(-263186332, """DELETE FROM user""", 0)
        notifyQueries(-263186332) { emit ->
            emit("dataSync")
            emit("user")
        }
    }
}
