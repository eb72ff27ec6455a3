/*
 * Immutable value holding a bookmaker id, a URL and optional affId and tabId.
 */
package match.odds

data class MatchOddsConfiguration(
    val bookmakerId: Int,
    val url: String,
    val affId: String?,
    val tabId: String?
)
