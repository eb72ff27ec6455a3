package match.detail

/**
 * Further options of the match detail screen, produced by [Builder].
 */
data class MatchDetailOptions(
    val rankingType: RankingType?,
) {

    /**
     * No ranking type unless one is set.
     */
    class Builder(
        var rankingType: RankingType? = null,
    ) {
        /**
         * Runs [block] on this builder, so a module can set the options in one block.
         */
        operator fun invoke(block: Builder.() -> Unit) = block()

        fun rankingType(type: RankingType) { rankingType = type }

        fun build(): MatchDetailOptions = MatchDetailOptions(rankingType = rankingType)
    }
}
