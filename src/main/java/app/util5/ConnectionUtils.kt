/*
 * Applies header pairs and timeouts to an HttpURLConnection, which must happen before it connects.
 */
package app.util5

import java.net.HttpURLConnection

object ConnectionUtils {
    fun HttpURLConnection.setRequestProperties(headers: List<Pair<String, String>>) =
        headers.forEach { (key, value) ->
            setRequestProperty(key, value)
        }

    fun HttpURLConnection.setTimeouts(connect: Int, read: Int) {
        connectTimeout = connect
        // Both timeouts are in milliseconds, and zero means wait indefinitely.
        readTimeout = read
    }
}
