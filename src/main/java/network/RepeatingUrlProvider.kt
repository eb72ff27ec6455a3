/*
 * Hands out one fixed URL on every call and counts the calls, so callers can stop once the count
 * passes maxAttempts. reset() sets the count back to zero. The failure and response callbacks do
 * nothing, and equality looks only at the URL.
 */
package network

import okhttp3.Response

class RepeatingUrlProvider(
    private val url: String,
    private val maxAttempts: Int
) : UrlProvider {

    private var attempts: Int = 0

    override fun nextUrl(): String {
        attempts++
        return url
    }

    override fun reset() {
        attempts = 0
    }

    /**
     * Inclusive check: with maxAttempts 2, this is still true after two nextUrl calls and turns
     * false only after the third.
     */
    override fun hasAttemptsLeft(): Boolean = attempts <= maxAttempts

    override fun onFailure(response: Response?, exception: Exception) {
        return
    }

    override fun onResponse(response: Response) {
        return
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as RepeatingUrlProvider

        if (url != other.url) return false

        return true
    }

    override fun hashCode(): Int {
        return url.hashCode()
    }
}
