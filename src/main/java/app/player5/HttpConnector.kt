/*
 * Opens an HttpURLConnection wrapped by Firebase Performance instrumentation, applying headers,
 * timeouts, the request method and an optional request body. It retries when the server answers
 * 5xx or an I/O error occurs. Otherwise it returns the first connection whose status is not 5xx,
 * leaving the caller to read it.
 */
package app.player5

import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.IOException
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import javax.net.ssl.HttpsURLConnection
import app.util5.ConnectionUtils.setRequestProperties
import app.util5.ConnectionUtils.setTimeouts

object HttpConnector {
    fun connect(
        url: String,
        requestProperties: List<Pair<String, String>>,
        requestMethod: String,
        function: ((OutputStream) -> Unit)? = null
    ): HttpURLConnection {
        var connection: HttpURLConnection?
        var exception: IOException? = null
        // Set only when the thread was interrupted. The loop then stops without sleeping and
        // rethrows the cancellation.
        var failed = false

        // Up to ten attempts; server errors (5xx) are retried at once, other I/O errors after a pause.
        for (i in 1..10) {
            try {
                connection = FirebasePerfUrlConnection.instrument(URL(url).openConnection()) as HttpURLConnection
                connection.setRequestProperties(requestProperties)
                connection.setTimeouts(8000, 8000)
                connection.requestMethod = requestMethod
                if (connection is HttpsURLConnection) {
                }
                if (function != null) {
                    connection.doOutput = true
                    // The body is written again on every attempt, so function must be able to run
                    // more than once.
                    function(connection.outputStream)
                }
                if (Thread.currentThread().isInterrupted) {
                    failed = true
                    throw IOException("Connection was canceled.")
                }
                // On the tenth attempt the connection is returned without reading its status, so a
                // 5xx can reach the caller.
                if (i == 10) return connection
                val responseCode = connection.responseCode
                if (responseCode in 500..599) {
                    connection.disconnect()
                    continue
                }
                return connection
            } catch (unknownHost: UnknownHostException) {
                // Unknown hosts are not retried and propagate at once.
                throw unknownHost
            } catch (exception2: IOException) {
                exception = exception2
            }

            if (failed) break
            Thread.currentThread()
            try {
                Thread.sleep(3000)
            } catch (unused: InterruptedException) {
                // Restores the interrupt flag. The next attempt then throws the cancellation
                // IOException and the loop stops. Example: if the thread is interrupted during the
                // second pause, the third attempt connects, sees the flag and ends the loop.
                Thread.currentThread().interrupt()
            }
        }
        // Rethrows the last I/O error that was caught.
        throw exception ?: IOException("Unable to establish connection.")
    }
}
