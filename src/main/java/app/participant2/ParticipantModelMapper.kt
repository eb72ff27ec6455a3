/*
 * Fills a DrawModel from feed values. The base parser creates a builder through the factory
 * lambda, passes each value to applyValue and ends with buildModel. applyField sends each property
 * to one builder call, so the order of the values matters. AA closes the current event, HP applies
 * the stored extra values, and RI closes the participants and the round. The string helpers at the
 * end split the "|" and "_" lists that several properties carry.
 */
package app.participant2

import app.draw2.DrawModel
import app.feed.parse2.FeedParser
import app.token.FeedElement
import eu.ralravik.multiplatform.repository.model.image.Image

/**
 * The lambda captures the placeholder, so every builder the base creates gets the same one.
 */
class ParticipantModelMapper(
    participantImagePlaceholder: Image.Placeholder,
) : FeedParser<DrawModel, Any>(
    {
        newModelBuilder(participantImagePlaceholder)
    }
) {
    fun buildModel(modelBuilder: DrawModel.DrawModelBuilder): DrawModel {
        return modelBuilder.build()
    }

    fun applyField(modelBuilder: DrawModel.DrawModelBuilder, value: FeedElement.Value) {
        // The when has no else branch, so properties not listed are ignored.
        when (value.property) {
            "A1" -> modelBuilder.metaDataBuilder.withSign(value.value)
            "AA" -> {
                // AA marks the next event. Pending event info is flushed before the new id is set,
                // so these two calls must stay in this order.
                modelBuilder.flushEventInfo()
                modelBuilder.setEventInfoId(value.value)
            }
            "AC" -> modelBuilder.setEventInfoStageId(value.value)
            "AP" -> modelBuilder.setEventAwayParticipant(value.value)
            "IA" -> modelBuilder.setEventInfoAwayParticipant(value.value)
            "AE" -> modelBuilder.setEventWinnerFromSide(value.value)
            "AI" -> modelBuilder.setEventAwayInfo(value.value)
            "ES" -> modelBuilder.setEventInfoStartTime(value.value.toIntOrNull() ?: 0)
            "RE" -> value.value.forEachSegment { results -> modelBuilder.setEventHomeResults(results) }
            "XT" -> modelBuilder.setEventInfoAwayResult(value.value)
            "XU" -> modelBuilder.setEventInfoHomeResult(value.value)
            "WI" -> modelBuilder.setEventInfoWinnerId(value.value)
            "HI" -> modelBuilder.setEventHomeInfo(value.value)
            "HP" -> {
                // applyExtraValues runs before each new home participant is set. It runs after any
                // pairs that TWN stored with putExtraValue.
                modelBuilder.applyExtraValues()
                modelBuilder.setEventHomeParticipant(value.value)
            }
            "IH" -> modelBuilder.setEventInfoHomeParticipant(value.value)
            "RT" -> value.value.forEachSegment { results -> modelBuilder.setEventAwayResults(results) }
            "RP" -> modelBuilder.setParentRoundId(value.value)
            "IPI" -> modelBuilder.addParticipantImage(value.value)
            "IPU" -> modelBuilder.addImageUrl(value.value)
            "PID" -> value.value.forEachPair { id, information -> modelBuilder.setParticipantId(id, information) }
            "TWI" -> modelBuilder.setEventTownId(value.value)
            "TWN" -> value.value.forEachGroup { id, name -> modelBuilder.putExtraValue(id, name) }
            "UIS" -> modelBuilder.addEventTimestamp(value.value)
            "RK" -> modelBuilder.setCurrentRoundIsPair(value.value)
            "RI" -> {
                // RI starts a new round. The participants and then the current round are flushed
                // before the new round is set.
                modelBuilder.flushParticipants()
                modelBuilder.flushRound()
                modelBuilder.setCurrentRound(value.value)
            }
            "EA", "EH" -> modelBuilder.markParticipantCurrent(value.value)
            "PA" -> value.value.forEachGroupItem { participantId, participant -> modelBuilder.addParticipant(participantId, participant) }
            "RN" -> value.value.forEachGroup { title, href -> modelBuilder.addRound(title, href) }
        }
    }

    companion object {
        private fun newModelBuilder(participantImagePlaceholder:Image.Placeholder) = DrawModel.DrawModelBuilder(participantImagePlaceholder)
    }

    // Both overrides cast the untyped builder, so any object other than a DrawModelBuilder throws
    // ClassCastException.
    override fun buildModel(modelBuilder: Any) = buildModel(modelBuilder as DrawModel.DrawModelBuilder)

    override fun applyValue(modelBuilder: Any, value: FeedElement.Value) = applyField(modelBuilder as DrawModel.DrawModelBuilder, value)

    // Entries are separated by "|", key and value by "_"; the value is cut at its first "/".
    fun String.forEachPair(forKey: (key: String, information: String) -> Unit) {
        // An entry without "_" is skipped, as forEachGroup and forEachGroupItem skip such
        // entries. For "7_a/b|8_c" this yields ("7","a") and ("8","c").
        return split("|").map {
            it.split("_")
        }.filter {
            it.size > 1
        }.map {
            Pair(
                it[0],
                it[1].split("/")[0]
            )
        }.forEach { (first, second) ->
            forKey(
                first,
                second
            )
        }
    }

    // Entries are split on "|" and each entry on "_". Entries with no "_" are dropped and parts
    // after the second are ignored, so "a_b_c|d" yields only ("a","b"). An empty string produces
    // no callbacks.
    fun String.forEachGroup(onItem: (title: String, href: String) -> Unit) {
        return split("|").map {
            it.split("_")
        }.filter {
            it.size > 1
        }.forEach{
            onItem(
                it[0],
                it[1]
            )
        }
    }

    // onItem runs exactly once with all pieces. An empty string gives a list that holds one empty
    // segment.
    fun String.forEachSegment(onItem: (segments: List<String>) -> Unit) {
        return onItem(
            split("|")
        )
    }

    // Splits and skips exactly like forEachGroup and passes only the first two parts of each
    // entry.
    fun String.forEachGroupItem(onItem: (title: String, href: String) -> Unit) {
        return split("|").map {
            it.split("_")
        }.filter {
            it.size > 1
        }.forEach { item ->
            onItem(
                item[0],
                item[1]
            )
        }
    }
}
