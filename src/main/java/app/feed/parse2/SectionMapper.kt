/*
 * Fills a DetailSummaryModel builder from feed values and anchors. Most codes set fields on the
 * pending rowBuilder, golf codes set fields on the round builder of getGolfBuilder, and team
 * member codes set fields on teamMemberBuilder. Rows are flushed only by an END_ROW anchor, rounds
 * by that anchor or by the next RR, and team members by TMC.
 */
package app.feed.parse2

import app.token.AnchorType
import app.token.FeedElement
import duel.detail.DetailSummaryModel

class SectionMapper : FeedParser<DetailSummaryModel.DetailSummaryBuilder>(
    newModelBuilder = { DetailSummaryModel.DetailSummaryBuilder() },
) {

    override fun build(
        modelBuilder: DetailSummaryModel.DetailSummaryBuilder
    ): DetailSummaryModel = modelBuilder.build()

    override fun applyAnchor(
        modelBuilder: DetailSummaryModel.DetailSummaryBuilder,
        anchor: FeedElement.Anchor
    ) {

        // At the end of a row, flush the pending row first and then the golf round
        if (anchor.delimiterType == AnchorType.END_ROW) {
            modelBuilder.flushRow()
            modelBuilder.flushGolfRound()
        }

    }

    override fun applyValue(
        modelBuilder: DetailSummaryModel.DetailSummaryBuilder,
        value: FeedElement.Value
    ) {

        // Unlisted codes are ignored. Numeric fields fall back to 0 on unparsable text, and RI and
        // RM are true only when the value is exactly 1.
        when (value.property) {

            "STT" -> modelBuilder.rowBuilder.statValue = value.value.toIntOrNull() ?: 0

            "RI" -> modelBuilder.rowBuilder.isFlag = value.value.toIntOrNull()?.equals(1) ?: false
            "RJ" -> value.value.split("|").forEach {
                // Each pipe-separated piece is added, so 'a|b' adds two jersey types.
                modelBuilder.addJerseyType(it)
            }

            "RK" -> value.value.split("|").forEach {
                modelBuilder.addJerseyName(it)
            }

            "RM" -> modelBuilder.rowBuilder.isExtra = value.value.toIntOrNull()?.equals(1) ?: false
            "RN" -> modelBuilder.rowBuilder.subtitle = value.value
            "RO" -> modelBuilder.rowBuilder.setNote(value.value)

            "RS" -> modelBuilder.rowBuilder.score = value.value
            "RT" -> modelBuilder.rowBuilder.total = value.value

            "RA" -> {

                val rowHeader = value.value.split("|")
                // Only the first piece becomes the round name; later pieces are unused.
                modelBuilder.getGolfBuilder().roundBuilder.setRoundName(rowHeader[0])

            }

            "RL" -> modelBuilder.getGolfBuilder().setRoundDetail(value.value)

            "RH" -> {

                val rowHeader = value.value.split("|")
                modelBuilder.getGolfBuilder().roundBuilder.setHeader(rowHeader[0])
                // For example, 'Par|4' sets header 'Par' and round count 4.
                modelBuilder.getGolfBuilder().roundBuilder.setRoundCount(rowHeader[1].toInt())

            }

            "RAA" -> modelBuilder.rowBuilder.position = value.value.toIntOrNull() ?: 0
            "RAB" -> modelBuilder.rowBuilder.setRank(value.value)

            // Flushes the previous round before filling in the next one
            "RR" -> {

                // For example, 'A|B' sets first name A and last name B on the new round.
                val nameValue = value.value.split("|")
                modelBuilder.getGolfBuilder().flushRound()
                modelBuilder.getGolfBuilder().roundBuilder.setFirstName(nameValue[0])
                modelBuilder.getGolfBuilder().roundBuilder.setLastName(nameValue[1])

            }

            "TMI" -> modelBuilder.teamMemberBuilder.id = value.value
            "TMN" -> modelBuilder.teamMemberBuilder.name = value.value
            "TMC" -> {
                // The member is flushed right after this, so TMI and TMN must arrive before TMC to
                // be part of it.
                modelBuilder.teamMemberBuilder.setCount(value.value.toIntOrNull() ?: 0)
                modelBuilder.flushTeamMember()
            }

            "RY" -> modelBuilder.rowBuilder.teamName = value.value
            "RX" -> modelBuilder.rowBuilder.isMarked = true

            "RP" -> modelBuilder.rowBuilder.setPrefix(value.value)

        }

    }

}
