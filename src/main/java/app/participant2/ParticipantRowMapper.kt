/*
 * Turns feed value elements into a TableModel through a TableBuilder that holds the current group,
 * its form and the current standing. Each property code either sets group-level data on the
 * TableBuilder or fills the standing reached through getScoreBuilder. ETN and TR first close the
 * current form or standing, so later codes go to a new one, and the feed's element order decides
 * the row structure. Small String extensions split "|" lists, parse "x:y" scores and read
 * hexadecimal values.
 */
package app.participant2

import app.draw2.TableModel
import app.draw2.TableModel.Standing.StandingBuilder
import app.draw2.TableModel.TableBuilder
import app.feed.parse2.FeedParser
import app.token.FeedElement
import eu.ralravik.multiplatform.repository.model.image.Image

class ParticipantRowMapper(
    participantImagePlaceholder: Image.Placeholder,
) : FeedParser<TableModel, TableBuilder>({ createModelBuilder(participantImagePlaceholder) }) {

    override fun buildModel(modelBuilder: TableBuilder): TableModel {
        return build(modelBuilder)
    }

    override fun applyValue(modelBuilder: TableBuilder, value: FeedElement.Value) {
        applyField(modelBuilder, value)
    }

    companion object {

        private fun getScoreBuilder(modelBuilder: TableBuilder): StandingBuilder {
            // Looked up again on every call, so once a standing or form is finished the next call
            // reaches the builder that comes after it.
            return modelBuilder.getCurrentGroup().getFormBuilder().getStandingBuilder()
        }

        private fun createModelBuilder(participantImagePlaceholder: Image.Placeholder): TableBuilder {
            return TableBuilder(participantImagePlaceholder)
        }
    }

    private fun build(modelBuilder: TableBuilder): TableModel {
        return modelBuilder.build()
    }

    private fun applyField(modelBuilder: TableBuilder, value: FeedElement.Value) {
        // A lambda rather than a value, so the standing builder is looked up only by codes that
        // use it, and only after TR or ETN have finished the previous one.
        val scoreBuilder = { getScoreBuilder(modelBuilder) }
        // Unknown codes are ignored. For LS, both bound references are taken from the same current
        // standing builder before parsing starts.
        when (value.property) {
            "A1" -> modelBuilder.metaDataBuilder.withSign(value.value)
            "LE" -> scoreBuilder().setLiveEventId(value.value)
            "LK" -> scoreBuilder().setLivePositionChange(value.value.toIntOrNull() ?: 0)
            "LS" -> value.value.parseRangePair(
                scoreBuilder()::setLiveScore,
                scoreBuilder()::setLiveScoreStatus
            )

            "TC" -> modelBuilder.setGroupName(value.value)
            "TE" -> modelBuilder.setGroupLabel(value.value)
            "TI" -> value.value.applyFor(modelBuilder::addParticipantIds)
            "TN" -> scoreBuilder().setParticipantName(value.value)
            "DCD" -> value.value.applyForNonEmpty(scoreBuilder()::setValues, false)
            "DCL" -> value.value.applyFor(modelBuilder::setColumnIds)
            "DCS" -> value.value.applyFor(modelBuilder::setDynamicColumnValues)
            "ETN" -> {
                // Ends the current form before setting the title, so the title applies to the form
                // that starts here.
                modelBuilder.getCurrentGroup().finishForm()
                modelBuilder.setFormTitle(value.value)
            }

            "IPI" -> modelBuilder.setParticipantImageId(value.value)
            "IPU" -> modelBuilder.setParticipantImageUrl(value.value)
            "TOS" -> value.value.applyFor(modelBuilder::setColumns)
            "DCDL" -> value.value.applyForNonEmpty(scoreBuilder()::setValues, true)
            "TQ" -> modelBuilder.addDecision(value.value)
            "TR" -> {
                // Ends the previous standing first, so each TR value begins a new row and sets its
                // rank.
                modelBuilder.getCurrentGroup().getFormBuilder().finishStanding()
                scoreBuilder().setRank(value.value)
            }

            "TS" -> scoreBuilder().setSelected(value.value)
            "TT" -> modelBuilder.setDivisionType(value.value)
            "TU" -> scoreBuilder().setQualificationId(value.value)
            "TV" -> value.value.applyWithHexValue(modelBuilder::addQualification)
        }
    }

    fun String.applyForNonEmpty(action: (List<String>, Boolean) -> Unit, isLive: Boolean) {
        // An empty string passes nothing, which keeps an empty value list from replacing one
        // already set.
        if (isNotEmpty()) {
            action(split("|"), isLive)
        }
    }

    fun String.applyIntListFor(action: (List<Int>) -> Unit) {
        // The non-local return leaves the whole function, so "1|x|3" calls nothing rather than
        // passing a partial list.
        action(split("|").map { it.toIntOrNull() ?: return })
    }

    // Passes the raw score, then the comparison result of its two ":"-separated sides when both are numbers.
    fun String.parseRangePair(setValue: (String) -> Unit, setStatus: (Int) -> Unit) {
        setValue(this)
        val parts = split(":")
        // "2:1" passes "2:1" and then status 1; "1:1" gives 0 and "0:3" gives -1; "-" passes only
        // the raw value.
        val first = parts.getOrNull(0)?.toIntOrNull() ?: return
        val second = parts.getOrNull(1)?.toIntOrNull() ?: return
        setStatus(first.compareTo(second))
    }

    // The third part is a hexadecimal number; without a valid one nothing is passed.
    fun String.applyWithHexValue(action: (String, String, Int) -> Unit) {
        val parts = split("|")
        // "A|B|1F" calls action("A", "B", 31). Parts 0 and 1 exist whenever part 2 does.
        parts.getOrNull(2)?.toIntOrNull(16)?.let { action(parts[0], parts[1], it) }
    }

    fun String.applyFor(action: (List<String>) -> Unit) {
        // Splits on every "|" and keeps empty parts, so "" passes [""].
        action(split("|"))
    }
}
