/*
 * Immutable data-class implementation of RankingModel whose getters return its constructor values.
 */
package ranking

data class RankingModelImpl(
    private val id: String,
    private val label: String,
    private val sportId: Int
): RankingModel {
    override fun getId() = id
    override fun getLabel() = label
    override fun getSportId() = sportId
}
