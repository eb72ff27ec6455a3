package playerstatistics

import app.tree.model.BuilderStack
import app.tree.model.NodeType
import app.tree.model.TextModelBuilder
import duel.detail.MetaData
import duel.detail.TabModel
import layout.Alignment

/**
 * The player statistics of an event as the statistics feed's node tree gives them: its tabs, each
 * with the rows of its paragraph, and the feed's sign.
 */
data class PlayerStatisticsModel(
    val tabs: List<TabModel>,
    val metaData: MetaData,
) : MappableItem {

    /**
     * Builds the tabs one at a time, as the event statistics builder does; tab builders queued on
     * the stack (one per tab node) are used before fresh ones.
     */
    class Builder : BuilderStack<TabModel.Builder>, TextModelBuilder<PlayerStatisticsModel> {
        private var currentTab: TabModel.Builder? = null
        private val builtTabs: MutableList<TabModel> = arrayListOf()
        val metaDataBuilder: MetaData.Builder = MetaData.Builder()
        override val stack: ArrayDeque<TabModel.Builder> = ArrayDeque()

        /** The tab being filled: the open one, else the next queued one, else a fresh one. */
        fun tabBuilder(): TabModel.Builder =
            currentTab ?: (stack.removeFirstOrNull() ?: TabModel.Builder { ParagraphContent.Builder() }).also { currentTab = it }

        fun createTab() {
            currentTab?.also { builtTabs.add(it.build()) }
            currentTab = null
        }

        override fun build(): PlayerStatisticsModel {
            createTab()
            return PlayerStatisticsModel(builtTabs.toList(), metaDataBuilder.build())
        }

        /** Text reaching this builder is the feed's sign, not tab content. */
        override fun appendText(sign: String) {
            metaDataBuilder.sign = sign
        }
    }

    /**
     * One row of a tab's table: a row of column headers or a row of one player's statistics. Each
     * value has the width (-1 for a flexible one) and alignment of its column at the same index.
     */
    sealed interface ParagraphContent {
        val values: List<String>
        val widths: List<Int>
        val alignments: List<Alignment>

        data class HeadersRow(
            override val values: List<String>,
            override val widths: List<Int>,
            override val alignments: List<Alignment>,
        ) : ParagraphContent {

            class Builder : TabModel.Buildable<HeadersRow> {
                var headers: List<String> = listOf()
                var widths: List<Int> = listOf()
                var alignments: List<Alignment> = listOf()

                override fun build(): HeadersRow = HeadersRow(headers, widths, alignments)
            }
        }

        /**
         * The first value is the row's leading text (the player), the others its columns; total is
         * the row's last cell. The country code (0 for none), icon key, bottom text and
         * participant id are left at their defaults by the node tree.
         */
        data class StatsRow(
            val style: RowStyle,
            val label: String,
            override val values: List<String>,
            override val widths: List<Int>,
            override val alignments: List<Alignment>,
            val total: Int,
            val code: Int,
            val iconKey: String?,
            val bottomContent: String?,
            val participantId: String?,
        ) : ParagraphContent {

            enum class RowStyle {
                PlayerRow,
                CompactRow,
            }

            class Builder : TabModel.Buildable<StatsRow> {
                var style: RowStyle = RowStyle.CompactRow
                var label: String = ""
                private val values: MutableList<String> = arrayListOf()
                var widths: List<Int> = listOf()
                var alignments: List<Alignment> = listOf()
                var total: Int = 0
                var code: Int = 0
                var iconKey: String? = null
                var bottomContent: String? = null
                var participantId: String? = null

                fun addValue(value: String) {
                    values.add(value)
                }

                override fun build(): StatsRow = StatsRow(
                    style, label, values.toList(), widths, alignments, total, code, iconKey, bottomContent, participantId
                )
            }
        }

        /**
         * Builds one row of a tab; the row's kind comes from its node's type: HEADER gives a
         * headers row and ROW a stats row. A builder given no row builds null, which the tab
         * drops.
         */
        class Builder : TabModel.Buildable<ParagraphContent?> {
            private var rowBuilder: TabModel.Buildable<ParagraphContent>? = null

            /** The builder of this row, or null when the node type is no row. */
            fun childFor(type: NodeType): TabModel.Buildable<ParagraphContent>? {
                rowBuilder = when (type) {
                    NodeType.HEADER -> HeadersRow.Builder()
                    NodeType.ROW -> StatsRow.Builder()
                    else -> null
                }
                return rowBuilder
            }

            override fun build(): ParagraphContent? = rowBuilder?.build()
        }
    }
}
