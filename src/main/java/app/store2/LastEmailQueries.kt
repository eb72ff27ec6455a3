/*
 * Reads, inserts and clears the lastEmail table, and each write notifies listeners on lastEmail
 * after its statement runs.
 */
package app.store2

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlDriver

class LastEmailQueries(
    driver: SqlDriver
) : TransacterImpl(driver) {
    /**
     * LIMIT 1 with no ORDER BY yields at most one row, and the query does not fix which one; email
     * is passed through without !!.
     */
    fun <T : Any> getLastEmail(mapper: (email: String?) -> T): Query<T> =
            Query(-1512772282, arrayOf("lastEmail"), driver, "LastEmail.sq", "getAll",
            "SELECT lastEmail.email FROM lastEmail LIMIT 1") { cursor ->
        mapper(
            cursor.getString(0)
        )
    }

    fun getLastEmail(): Query<LastEmail> = getLastEmail(::LastEmail)

    /**
     * A plain INSERT adds a row on each call, and older rows stay until deleteLastEmail removes
     * them.
     */
    fun insertLastEmail(lastEmail: LastEmail) {
        driver.execute(-1615698985, """
        |INSERT INTO lastEmail(email)
        |VALUES (?)
        """.trimMargin(), 1) {
            bindString(0, lastEmail.email)
        }
        notifyQueries(-1615698985) { emit ->
            emit("lastEmail")
        }
    }

    fun deleteLastEmail() {
        driver.execute(-546987205, """DELETE FROM lastEmail""", 0)
        notifyQueries(-546987205) { emit ->
            emit("lastEmail")
        }
    }
}
