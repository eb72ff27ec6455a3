/*
 * Every score is built as a TeamScore holding the given parts unchanged.
 */
package match.model.builder

class ItemFactoryImpl : ItemFactory {
    override fun create(runs: Int, wickets: Int, overs: Int, balls: Int, declared: Boolean): Result =
        TeamScore(runs, wickets, overs, balls, declared)
}
