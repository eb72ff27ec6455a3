package network

import okhttp3.Response

/**
 * Supplies the URL of each attempt of a request and hears how each attempt ended, so it can
 * decide whether another attempt is allowed.
 */
interface UrlProvider {
    fun nextUrl(): String

    fun reset()

    fun hasAttemptsLeft(): Boolean

    fun onFailure(response: Response?, exception: Exception)

    fun onResponse(response: Response)
}
