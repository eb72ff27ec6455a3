package activedays

/**
 * Keys of the odds feeds the activedays repositories load.
 */
sealed class FeedKey {
    /**
     * A feed named by its id alone, loaded from FeedUrlBuilder.basicUrl (BasicOddsRepository).
     */
    data class Basic(val id: String) : FeedKey()

    /**
     * A feed named by a scope and an id, loaded from FeedUrlBuilder.fullOddsUrl
     * (CachingOddsRepository).
     */
    data class Full(val scope: String, val id: String) : FeedKey()
}
