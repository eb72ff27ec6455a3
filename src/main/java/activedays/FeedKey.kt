package activedays

/**
 * Keys of the odds feeds the activedays repositories load.
 */
sealed class FeedKey {
    /**
     * A feed named by its id alone, loaded from FeedUrlBuilder.basicUrl (BasicOddsRepository).
     */
    data class Basic(val id: String) : FeedKey()
}
