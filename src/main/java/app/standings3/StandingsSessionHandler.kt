package app.standings3

import theme.SessionProvider

/**
 * Resolves a table image to its own url, or to the session's placeholder url when it has none.
 */
class StandingsSessionHandler(
    private val sessionProvider: SessionProvider,
) : PlaceholderResolver {
    override fun resolve(url: String?): String =
        if (url.isNullOrEmpty()) sessionProvider.placeholderUrl else url
}
