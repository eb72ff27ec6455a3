package match

import valvano.components.model.BaseTestModel

/**
 * The two participants of a match row, home over away, and how the row lays them out.
 */
data class FlexibleType(
    val home: TransferParticipant,
    val away: TransferParticipant,
    val type: Kind,
) : BaseTestModel() {

    /**
     * How the participants column is laid out: its kind.
     */
    val style: Kind get() = type

    /**
     * colspan is the column's minimum width in dp; a flexible column has none.
     */
    enum class Kind(val colspan: Int?) {
        FLEXIBLE(null),
    }
}
