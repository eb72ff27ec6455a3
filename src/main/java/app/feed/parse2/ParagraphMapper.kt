/*
 * Builds a ParagraphModel as tabs of header and stats rows from a stream of feed values. Each call
 * reads lastCode, the property applied just before, to decide whether the pending row must be
 * flushed, and records the current code at the end. PD sets the column widths and alignments that
 * later PB and PC rows copy, so a PD must come before the rows it shapes.
 */
package app.feed.parse2

import app.token.FeedElement
import app.tree.model.NodeType
import layout.Alignment
import paragraph.ParagraphModel
import paragraph.ParagraphModel.Section.HeadersRow.HeadersRowBuilder
import paragraph.ParagraphModel.Section.StatsRow.StatsRowBuilder

class ParagraphMapper : FeedParser<ParagraphModel.ParagraphBuilder>(
    newModelBuilder = { ParagraphModel.ParagraphBuilder() },
) {

    // Property code of the previously applied value
    private var lastCode: String = ""

    // Column widths from the latest PD, copied into later PB and PC rows; -1 marks a column with
    // no width given.
    private var widths: List<Int> = listOf()

    private var alignments: List<Alignment> = listOf()

    override fun build(
        modelBuilder: ParagraphModel.ParagraphBuilder
    ): ParagraphModel = modelBuilder.build()

    override fun applyValue(
        modelBuilder: ParagraphModel.ParagraphBuilder,
        value: FeedElement.Value
    ) {

        when (value.property) {

            "A1" -> modelBuilder.metaDataBuilder.appendText(value.value)

            // Group caption (title) for rows
            "PA" -> {

                modelBuilder.flushTab()
                modelBuilder.tabBuilder.setTabTitle(value.value)

            }

            // Special Rows
            // Headers for tables
            "PB" -> {

                if (lastCode == "PC") {
                    modelBuilder.tabBuilder.flushChild()
                } // Close previous row before header

                // For example, 'Name|Pts' gives two headers; the row is flushed right after, since
                // a header needs no further values.
                val headers = value.value.split("|")
                val row = modelBuilder.tabBuilder.content.getSection(NodeType.HEADER) as? HeadersRowBuilder

                row?.setHeaders(headers)
                    ?.setWidths(widths)
                    ?.setAlignments(alignments)

                modelBuilder.tabBuilder.flushChild()

            }

            // Special Rows
            // Stats row
            "PC" -> {

                val tabBuilder = modelBuilder.tabBuilder

                // Flush previous row
                if (lastCode == "PC" || lastCode == "PS") {
                    tabBuilder.flushChild()
                }

                // Each pipe-separated piece becomes one stat, so 'a|b|c' adds three; the row stays
                // open for PS suffixes or a PE value.
                val label = value.value.split("|")
                val row = tabBuilder.content.getSection(NodeType.ROW) as? StatsRowBuilder

                if (row != null) {
                    label.forEach { row.addStat(it) }
                    row.setWidths(widths)
                        .setAlignments(alignments)
                }


            }

            // Alignments of rows
            "PD" -> {

                if (lastCode == "PC" || lastCode == "PS") {
                    modelBuilder.tabBuilder.flushChild()
                }

                // Each entry holds an alignment marker and a width, separated by a comma
                val data = value.value.split("|")
                // Trailing empty pieces are dropped, so a closing pipe adds no column.
                val alignmentSlice = data.dropLastWhile { it.isEmpty() }

                alignmentSlice.map {
                    val split = it.split(",")
                    val direction = split[0]

                    val alignment =
                        if (direction == ">") Alignment.TRAILING
                        else if (direction == "<") Alignment.LEADING
                        else Alignment.CENTER

                    // An empty width gives -1, so '<,10|>,|' yields widths [10, -1] and alignments
                    // [LEADING, TRAILING].
                    val width = if (split[1].isNotEmpty()) split[1].toInt() else -1
                    Pair(width, alignment)
                }.unzip().let {
                    widths = it.first
                    alignments = it.second
                }

            }

            "PE" -> {

                if (lastCode == "PC") {
                    modelBuilder.tabBuilder.flushChild()
                }

                // Append Content Row
                val row = modelBuilder.tabBuilder.content.getSection(NodeType.ROW) as? StatsRowBuilder
                // After a PS, a complete row returns early, which skips both the flush and the
                // lastCode update, so lastCode stays PS.
                if (row != null) {
                    row.value = value.value
                    if (lastCode == "PS" && row.isComplete()) return // Do not flush aggregated content
                }

                modelBuilder.tabBuilder.flushChild()

            }


            "PS" -> {

                val row = modelBuilder.tabBuilder.content.getSection(NodeType.ROW) as? StatsRowBuilder

                // Empty suffixes are ignored; suffixes collect on the open row until a later code
                // flushes it.
                if (row != null && value.value.isNotEmpty()) {
                    row.addSuffix(value.value)
                }

            }

            else -> Unit
        }

        // Reached for every code, unknown ones included, unless PE returned early.
        lastCode = value.property

    }

}
