package app.download

import java.io.IOException
import okhttp3.Request
import okhttp3.Response

/**
 * Sends one OkHttp request and returns its response; the downloader's fetcher calls it once per
 * attempt.
 */
interface RequestExecutor {
    @Throws(IOException::class)
    fun execute(request: Request): Response
}
