package app.urlprovider

import network.UrlProvider
import okhttp3.Response

class FallbackUrlProvider(
    private val url: String,
    private val fallbackUrl: String
) : UrlProvider {

    private var urls = mutableListOf<String>()

    init {
        refill()
    }

    override fun nextUrl(): String {
        // Calling nextUrl() after the list is drained throws; callers should check hasAttemptsLeft() first or
        // call reset().
        if (urls.isEmpty()) throw Exception("No such urls to provide")

        // Removing from the head hands out all primary attempts before any fallback one.
        return urls.removeAt(0)
    }

    override fun hasAttemptsLeft(): Boolean = urls.isNotEmpty()

    override fun reset() = refill()

    override fun onFailure(response: Response?, exception: Exception) {}

    override fun onResponse(response: Response) {}

    // Each url is offered three times, the primary one first.
    private fun refill() {
        val newUrls = mutableListOf<String>()

        repeat(3) { newUrls.add(url) }
        repeat(3) { newUrls.add(fallbackUrl) }

        // Clearing before refilling keeps reset() from stacking attempts on top of leftovers.
        urls.clear()
        urls.addAll(newUrls)
    }
}
