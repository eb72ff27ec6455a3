package app.fetch

/**
 * Loads a URL over HTTP. A failed connection or an unsuccessful status is thrown, so a returned
 * response is always one to read.
 */
interface Fetcher {
    suspend fun fetch(url: String, headers: Map<String, String>): HttpResponse
}
