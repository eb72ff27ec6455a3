package app.layout

import app.datastream.Timestamped
import app.tree.model.TextModelBuilder
import duel.detail.ContentHolder
import duel.detail.MetaData

/**
 * The odds of one event as the summary shows them: one row per bookmaker, each with its cells in
 * the order of the bet type's outcomes.
 */
data class EventSummaryOdds(
    val rows: List<Row>,
    override val metaData: MetaData,
    override val timestamp: Long = 0L,
    val eTag: String? = null,
    val shouldUpdate: Boolean = false,
    val pushSubjects: List<String> = emptyList(),
) : ContentHolder, Timestamped {

    /** Whether any bookmaker row is present. */
    fun hasOdds(): Boolean = rows.isNotEmpty()

    data class Row(
        val bookmakerId: Int,
        val bookmakerName: String,
        val bookmakerBackgroundColor: String,
        val bookmakerTextColor: String,
        val bettingType: String,
        val odds: List<OddsCell?>,
    ) {
        /**
         * Collects the cells of one row; the open cell is added by flushCell, so setters fill the
         * same cell until then.
         */
        class Builder {
            var bookmakerId: Int = 0
            var bookmakerName: String = ""
            var bookmakerBackgroundColor: String = ""
            var bookmakerTextColor: String = ""
            var bettingType: String = ""
            var currentCell: OddsCell.Builder = OddsCell.Builder()
                private set
            private val cells = mutableListOf<OddsCell>()

            fun setBookmakerId(value: Int) = apply { bookmakerId = value }

            fun setBookmakerName(value: String) = apply { bookmakerName = value }

            fun setBookmakerBackgroundColor(value: String) = apply { bookmakerBackgroundColor = value }

            fun setBookmakerTextColor(value: String) = apply { bookmakerTextColor = value }

            fun setBettingType(value: String) = apply { bettingType = value }

            fun flushCell() {
                cells.add(currentCell.build())
                currentCell = OddsCell.Builder()
            }

            fun build(): Row = Row(
                bookmakerId = bookmakerId,
                bookmakerName = bookmakerName,
                bookmakerBackgroundColor = bookmakerBackgroundColor,
                bookmakerTextColor = bookmakerTextColor,
                bettingType = bettingType,
                odds = cells.toList(),
            )
        }
    }

    /**
     * One price: [value] is "-" when there is none, [change] is "u" or "d" when the price went up
     * or down since the last update.
     */
    data class OddsCell(
        val value: String,
        val change: String?,
        val isActive: Boolean,
        val eventParticipantId: String? = null,
    ) {
        enum class ChangeDirection(val code: String?) {
            UP("u"),
            DOWN("d"),
            NO_CHANGE(null),
        }

        class Builder {
            var value: String? = null
            var change: String? = null
            /** The feed's availability flag: "1" when the price can be bet on. */
            var isAvailable: String? = null
            private var eventParticipantId: String? = null

            fun setValue(value: String) = apply { this.value = value }

            fun setChangeDirection(direction: ChangeDirection) = apply { change = direction.code }

            fun setActive(active: Boolean) = apply { isAvailable = if (active) AVAILABLE else null }

            fun setEventParticipantId(id: String?) = apply { eventParticipantId = id }

            fun build(): OddsCell = OddsCell(
                value = value ?: NO_ODDS,
                change = change,
                isActive = isAvailable == AVAILABLE,
                eventParticipantId = eventParticipantId,
            )

            private companion object {
                const val AVAILABLE = "1"
                const val NO_ODDS = "-"
            }
        }
    }

    /**
     * Builds the odds from the feed's node tree: bookmaker nodes fill and flush [currentRow],
     * outcome nodes its cells.
     */
    class Builder : TextModelBuilder<EventSummaryOdds> {
        var currentRow: Row.Builder = Row.Builder()
            private set
        private val rows = mutableListOf<Row>()
        private val metaDataBuilder = MetaData.Builder()

        fun flushRow() {
            rows.add(currentRow.build())
            currentRow = Row.Builder()
        }

        override fun appendText(sign: String) {
            metaDataBuilder.withSign(sign)
        }

        override fun build(): EventSummaryOdds = EventSummaryOdds(
            rows = rows.toList(),
            metaData = metaDataBuilder.build(),
        )
    }
}
