package ranking

/**
 * Plain value holder for a ranking, compared by all three fields.
 */
data class RankingModelImpl(
    override val id: String,
    override val label: String,
    override val sportId: Int
): RankingModel
