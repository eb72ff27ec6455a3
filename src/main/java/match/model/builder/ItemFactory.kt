package match.model.builder

/**
 * Creates a team score from its parts.
 */
interface ItemFactory {
    fun create(runs: Int, wickets: Int, overs: Int, balls: Int, declared: Boolean): Result
}
